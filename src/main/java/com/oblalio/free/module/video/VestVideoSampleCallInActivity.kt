package com.oblalio.free.module.video

import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.UnstableApi
import com.welsalia.base.arch.BaseViewModel
import com.oblalio.free.databinding.ActivityVestVideoSampleCallInBinding
import com.obtanix.watchfreeskits.module.base.MYBaseFragment
import com.oblalio.free.module.colorfulringtone.ColorfulRingtoneClickListener
import com.oblalio.free.util.createPlayer
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel
import statusbar.StatusBarHelper
import viewmodelstore.ViewModelStoreProvider

class VestVideoSampleCallInActivity : MYBaseFragment<VestVideoSampleCallInViewModel, ActivityVestVideoSampleCallInBinding>() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    // Owned by this fragment, initial state taken from the hosting activity's intent extras
    private val viewModel: VestVideoSampleCallInViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Missing extras fall back to an empty bundle, so the view model finds no item and plays
        // an empty URL.
        getViewModel(
            null,
            { requireActivity().intent.extras ?: bundleOf() },
            { ViewModelStoreProvider(viewModelStore, this) },
            VestVideoSampleCallInViewModel::class,
            null
        )
    }

    /**
     * Requires the button background to be a layer list whose second layer is a clip drawable; any
     * other shape throws on first access.
     */
    private val clipDrawable by lazy {
        (binding.setInCall.background as LayerDrawable).getDrawable(1) as ClipDrawable
    }

    override fun isFullScreen(): Boolean = false

    override fun createViewModel(): BaseViewModel = viewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarHelper.setTransparent(requireActivity())
        StatusBarHelper.setLightMode(requireActivity())
    }

    @UnstableApi
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vm = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        binding.icReturn.setOnClickListener(CallInRetryClickListener(this))

        binding.playerView.player = createPlayer(viewModel.videoUrl)

        // Clip levels run from 0 to 10000, so this shows the clip layer in full.
        clipDrawable.level = 10000

        binding.setInCall.setOnClickListener(
            ColorfulRingtoneClickListener(
                this, 3
            )
        )
    }

    // Disables the clicked view and runs the task in the activity's lifecycle scope
    class DisableAndLaunchAction(
        private val view: View,
        private val activity: VestVideoSampleCallInActivity
    ) : () -> Unit {
        override fun invoke() {
            // Disabled first so further taps are ignored while the task runs; nothing here enables
            // it again.
            view.isEnabled = false
            val clipLevelUpdater = ClipLevelUpdater(activity)
            val videoFileOpener = VideoFileOpener(view, activity)
            // Runs in this fragment's lifecycle scope, so the task is cancelled when the fragment
            // is destroyed.
            activity.lifecycleScope.launch(block = VideoDownloadTask(activity, videoFileOpener, clipLevelUpdater))
        }
    }
}
