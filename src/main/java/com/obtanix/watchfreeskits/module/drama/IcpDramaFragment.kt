/*
 * Shows a fixed set of dramas, chosen by the view model's dramaIds, in a vertical list. The
 * fragment registers itself as the view model's reload listener and requests the dramas once on
 * creation, and the DjxDataService event that the view model handles can call loadDramas again.
 * Results go to DramaListCallback and come back through dramaLiveData.
 */
package com.obtanix.watchfreeskits.module.drama

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.model.DJXDrama
import com.obtanix.watchfreeskits.R
import com.obtanix.watchfreeskits.databinding.FragmentIcpDramaBinding
import com.obtanix.watchfreeskits.module.base.MYBaseFragment
import com.oblalio.free.module.colorfulringtone.ColorfulRingtoneObserver
import org.koin.androidx.viewmodel.ext.android.viewModel

class IcpDramaFragment : MYBaseFragment<FragmentIcpDramaBinding, IcpDramaViewModel>(), IcpDramaViewModel.ReloadListener {

    private val dramaViewModel by viewModel<IcpDramaViewModel>()

    override fun isImmersive() = false

    override val viewModel: IcpDramaViewModel get() = dramaViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.viewModel = dramaViewModel
        mViewBinding.lifecycleOwner = this

        mViewBinding.rvIcpDrama.layoutManager = LinearLayoutManager(requireContext())

        mViewBinding.rvIcpDrama.adapter = object : CommonAdapter<DJXDrama>(diffCallback = ListHelper.getSimpleItemCallback(), onItemClickListener = DramaItemClickListener(this), variableId = 24) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.item_icp_drama
            }
        }


        // The activity is the lifecycle owner, so updates keep arriving for as long as the
        // activity lives, not just while this fragment's view does.
        dramaViewModel.dramaLiveData.observe(
            requireActivity(),
            ColorfulRingtoneObserver(
                this,
                2
            )
        )

        // Until this is set, the view model's event handler finds a null listener and skips
        // loading, so loadDramas is also called directly below.
        dramaViewModel.listener=this

        dramaViewModel.showLoading("加载中...")
        loadDramas()

    }

    override fun loadDramas() {
        // Does nothing when the SDK has not started; a later DjxDataService event routes back here
        // through the view model and checks again.
        if (DJXSdk.isStartSuccess()) {
            DJXSdk.service().requestDrama(dramaViewModel.dramaIds, DramaListCallback(dramaViewModel))
        }
    }


}
