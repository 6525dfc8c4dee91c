/*
 * Base list fragment for ringtone screens that takes its adapters from the view model, so the list
 * state is held there. The RecyclerView shows the ad-wrapping adapter, while createAdapter hands
 * the base class the inner adapter that it wraps.
 */
package com.oblalio.free.module.home.new_file

import android.os.Bundle
import android.view.View
import androidx.media3.common.util.UnstableApi
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.oblalio.free.data.bean.ring.RingDataBean
import com.obtanix.watchfreeskits.module.base.MYBaseListFragment
import com.oblalio.free.util.createPlayer

abstract class NewRingtonePlayFragment<VB:ViewBinding,VM:NewRingtoneListViewModel>
    : MYBaseListFragment<VB, VM, RingDataBean>(){


    override fun onViewCreated2(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated2(view, savedInstanceState)
        getRecyclerView().setAdapter(viewModel.flowAdAdapter)
    }


    /**
     * Final, so every subclass gives the base class the same instance that flowAdAdapter wraps.
     */
    final override fun createAdapter(): CommonAdapter<RingDataBean> = viewModel.adapter

    @UnstableApi
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createPlayer(null)
    }

    final override fun onItemClick(itemView: View, view: View, item: RingDataBean, position: Int) {
        val it = item as RingDataBean
    }

}
