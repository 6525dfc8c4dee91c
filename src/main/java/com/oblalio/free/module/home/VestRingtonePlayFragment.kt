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
    MYBaseListFragment() {

    override fun onItemClick(itemView: View, view: View, item: Any?, position: Int) {
        // Any item that is not a RingDataBean throws ClassCastException here.
        onRingtoneItemClick(itemView, view, item as RingDataBean)
    }

    @UnstableApi
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createPlayer(this, null)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // The view shows the ad-wrapping adapter, not the adapter returned by getListAdapter.
        getRecyclerView().setAdapter(getViewModel<VM>().adFlowAdapter)
    }

    open fun onRingtoneItemClick(itemView: View, view: View, item: RingDataBean) {

    }

    /**
     * Final so subclasses cannot replace the adapter that adFlowAdapter wraps; list data goes to
     * this inner adapter.
     */
    final override fun getListAdapter(): CommonAdapter<RingDataBean> {
        return getViewModel<VM>().ringtoneAdapter
    }
}
