/*
 * Observer whose type picks the handling. For 0 and 1 the target is called as a one-argument
 * function with the new value. For any other type the target must be an IcpDramaFragment and the
 * value a drama list, which is submitted to its list adapter.
 */
package com.oblalio.free.module.colorfulringtone

import android.view.View
import androidx.lifecycle.Observer
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.bytedance.sdk.djx.model.DJXDrama
import com.obtanix.watchfreeskits.databinding.FragmentIcpDramaBinding
import com.obtanix.watchfreeskits.module.drama.IcpDramaFragment

// One observer shared by several screens; type picks which body runs.
class ColorfulRingtoneObserver(
    val target: Any,
    val type: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> (target as (Any?) -> Any?).invoke(value)
            1 -> (target as (Any?) -> Any?).invoke(value)
            else -> {
                val fragment = target as IcpDramaFragment
                val adapter: CommonAdapter<DJXDrama> = (fragment.mViewBinding as FragmentIcpDramaBinding).rvIcpDrama.adapter as CommonAdapter<DJXDrama>
                val dramaList = value as List<DJXDrama>?
                val empty = dramaList.isNullOrEmpty()
                adapter.submitList(dramaList)
                val tvEmpty = (fragment.mViewBinding as FragmentIcpDramaBinding).tvEmpty
                // The empty text shows when the list is null or has no items: null or emptyList()
                // gives VISIBLE, and one drama gives GONE.
                tvEmpty.visibility = if (empty) View.VISIBLE else View.GONE
            }
        }
    }
}
