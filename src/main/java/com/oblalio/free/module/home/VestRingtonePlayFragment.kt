/*
 * Base fragment for ringtone list screens, tied to a VestRingtoneListViewModel subclass. It
 * creates a player once the view exists and installs the view model's ad wrapper as the list
 * adapter. It hands the base class the inner ringtone adapter and sends item clicks to an
 * overridable hook.
 */
package com.oblalio.free.module.home

import android.os.Bundle
import android.view.View
import androidx.media3.common.util.UnstableApi
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.oblalio.free.data.bean.ring.RingDataBean
import com.obtanix.watchfreeskits.module.base.MYBaseListFragment
import com.oblalio.free.util.createPlayer

abstract class VestRingtonePlayFragment<VB : ViewBinding, VM : VestRingtoneListViewModel> :
    MYBaseListFragment<VB, VM, RingDataBean>() {

    /**
     * Routes the base class click to onRingtoneItemClick, so subclasses override that hook
     * instead.
     */
    override fun onItemClick(itemView: View, view: View, item: RingDataBean, position: Int) {
        onRingtoneItemClick(itemView, view, item as RingDataBean)
    }

    @UnstableApi
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createPlayer(null)
    }

    override fun onViewCreated2(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated2(view, savedInstanceState)
        // The RecyclerView gets the ad wrapper, which wraps the same ringtoneAdapter that
        // createAdapter returns.
        getRecyclerView().setAdapter(viewModel.adFlowAdapter)
    }

    /**
     * No-op by default, so subclasses that don't override it ignore clicks.
     */
    open fun onRingtoneItemClick(itemView: View, view: View, item: RingDataBean) {

    }

    /**
     * Final so that subclasses cannot swap out the adapter that adFlowAdapter wraps.
     */
    final override fun createAdapter(): CommonAdapter<RingDataBean> {
        return viewModel.ringtoneAdapter
    }
}
