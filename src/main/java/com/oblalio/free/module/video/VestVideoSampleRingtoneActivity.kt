/*
 * Fragment that plays a sample video from the URL its view model reads out of the hosting
 * activity's intent extras. On view creation it binds the view model and view lifecycle to the
 * layout, attaches a player for that URL and hands the back and setting buttons to their click
 * listeners; status bar styling happens separately in onActivityCreated.
 */
package com.oblalio.free.module.video

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.media3.common.util.UnstableApi
import com.welsalia.common.module.mine.shortcut.ShortcutCancelListener
import com.oblalio.free.databinding.ActivityVestVideoSampleRingtoneBinding
import com.obtanix.watchfreeskits.module.base.MYBaseFragment
import com.oblalio.free.util.createPlayer
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getStateViewModel
import statusbar.StatusBarHelper

class VestVideoSampleRingtoneActivity : MYBaseFragment<ActivityVestVideoSampleRingtoneBinding, VestVideoSampleRingtoneViewModel>() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    // Owned by this fragment, initial state taken from the hosting activity's intent extras
    override val viewModel: VestVideoSampleRingtoneViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // When the activity has no extras an empty bundle is used, so the view model falls back to
        // empty strings instead of failing.
        getStateViewModel(
            null,
            VestVideoSampleRingtoneViewModel::class,
            { requireActivity().intent.extras ?: bundleOf() },
            { ViewModelOwner(this, this) },
            null
        )
    }

    override fun isImmersive(): Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarHelper.setTransparent(requireActivity())
        StatusBarHelper.setLightMode(requireActivity())
    }

    @UnstableApi
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.vm = viewModel
        // Tying binding to the view lifecycle rather than the fragment stops layout observers once
        // the view is destroyed, even if the fragment lives on.
        mViewBinding.lifecycleOwner = viewLifecycleOwner

        mViewBinding.icReturn.setOnClickListener(
            ShortcutCancelListener(
                this,
                1
            )
        )

        mViewBinding.playerView.player = createPlayer(viewModel.videoUrl)

        mViewBinding.setting.setOnClickListener(
            RingtoneLinkClickListener(
                view,
                this
            )
        )
    }
}
