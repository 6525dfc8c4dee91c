/*
 * Shows a ranked ringtone list on the VestRingtonePlayFragment base, which supplies mViewBinding
 * and the list this class customises. The view model takes the host activity's intent extras as
 * state; once the view exists, its ringtoneType gives the title, the layout binds to it, search
 * and back are wired and dividers are added.
 */
package com.oblalio.free.module.home

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.common.util.ConfigUtil
import com.welsalia.common.topon.InterstitialAdHelper
import com.oblalio.free.databinding.ActivityVestRankDetailNewBinding
import com.oblalio.free.util.WrapContentLinearLayoutManager
import dialogs.MultiActionClickListener
import org.koin.androidx.viewmodel.ext.android.stateViewModel
import statusbar.StatusBarHelper

class VestRankDetailNewActivity : VestRingtonePlayFragment<ActivityVestRankDetailNewBinding, VestRankDetailViewModel>() {

    // The view model is created with the hosting activity's intent extras as its state
    override val viewModel: VestRankDetailViewModel by stateViewModel(
        state = { requireActivity().intent.extras ?: bundleOf() }
    )

    /**
     * Fixed at false; no config is consulted.
     */
    fun shouldShowFlowAd(): Boolean {
        return false
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return WrapContentLinearLayoutManager(requireContext())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after super, when the host activity is attached, so requireActivity does not throw
        // here.
        StatusBarHelper.setTransparent(requireActivity())
        StatusBarHelper.setLightMode(requireActivity())
    }

    @UnstableApi
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ringtoneType must be set from the extras by now; the !! throws NullPointerException
        // otherwise.
        mViewBinding.title.text = viewModel.ringtoneType!!.name
        mViewBinding.search.setOnClickListener(
            MultiActionClickListener(this, 2)
        )
        mViewBinding.back.setOnClickListener {
            requireActivity().finish()
        }
        // Binding vm together with viewLifecycleOwner lets the layout observe view-model data only
        // while this view exists.
        mViewBinding.vm = viewModel
        mViewBinding.lifecycleOwner = viewLifecycleOwner
        mViewBinding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )
        // Checked on every view creation; the empty callback ignores when the ad closes.
        if (!ConfigUtil.isAdFree()) {
            InterstitialAdHelper.show(requireActivity(), "YOUR_TOPON_PLACEMENT_ID", "inter_rank_detail") {}
        }
    }

    companion object {
        const val ZERO = 0
    }
}
