/*
 * Fragment that plays a sample video whose URL its view model reads from the hosting activity's
 * intent extras. On view creation it binds the view model to the layout, attaches a player for
 * that URL, fills the set-in-call button's clip layer and wires both buttons to listeners.
 * DisableAndLaunchAction turns a view off, then runs a VideoDownloadTask with a ClipLevelUpdater
 * and VideoFileOpener in a coroutine.
 */
package com.oblalio.free.module.video

import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.UnstableApi
import com.oblalio.free.databinding.ActivityVestVideoSampleCallInBinding
import com.obtanix.watchfreeskits.module.base.MYBaseFragment
import com.oblalio.free.module.colorfulringtone.ColorfulRingtoneClickListener
import com.oblalio.free.util.createPlayer
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getStateViewModel
import statusbar.StatusBarHelper

class VestVideoSampleCallInActivity : MYBaseFragment<ActivityVestVideoSampleCallInBinding, VestVideoSampleCallInViewModel>() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    // Owned by this fragment, initial state taken from the hosting activity's intent extras
    override val viewModel: VestVideoSampleCallInViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getStateViewModel(
            null,
            VestVideoSampleCallInViewModel::class,
            { requireActivity().intent.extras ?: bundleOf() },
            { ViewModelOwner(this, this) },
            null
        )
    }

    /**
     * Expects the set-in-call background to be a LayerDrawable whose layer at index 1 is a
     * ClipDrawable; any other drawable throws ClassCastException on first access, which must come
     * after the binding exists.
     */
    val clipDrawable by lazy {
        (mViewBinding.setInCall.background as LayerDrawable).getDrawable(1) as ClipDrawable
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
        mViewBinding.lifecycleOwner = viewLifecycleOwner

        mViewBinding.icReturn.setOnClickListener(CallInRetryClickListener(this))

        mViewBinding.playerView.player = createPlayer(viewModel.videoUrl)

        // 10000 is the ClipDrawable maximum, so the clipped layer is drawn in full before any task
        // changes the level.
        clipDrawable.level = 10000

        mViewBinding.setInCall.setOnClickListener(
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
            // Disabled before launching so further taps on the same view cannot start a second
            // task while this one runs.
            view.isEnabled = false
            val clipLevelUpdater = ClipLevelUpdater(activity)
            val videoFileOpener = VideoFileOpener(view, activity)
            // The scope belongs to the fragment passed in, so the task is cancelled when that
            // fragment is destroyed.
            activity.lifecycleScope.launch { VideoDownloadTask(activity, videoFileOpener, clipLevelUpdater).run() }
        }
    }
}
