package com.oblalio.free.module.video

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.util.ConfigUtil
import com.welsalia.common.module.wechatlogin.RingtoneClickListener
import com.oblalio.free.databinding.ItemVestVideoPlayBinding
import com.obtanix.watchfreeskits.module.base.MYBaseFragment
import com.oblalio.free.util.createPlayer
import listeners.ActionClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class VestVideoDetailItemFragment : MYBaseFragment() {
    companion object {
        fun newInstance(position: Int, typeId: String): VestVideoDetailItemFragment {
            return VestVideoDetailItemFragment().apply {
                // This bundle is also the view model's state, so these keys must match what
                // VestVideoDetailItemViewModel reads.
                arguments = bundleOf("position" to position, "typeId" to typeId)
            }
        }
    }

    override fun isTitleBarEnabled(): Boolean {
        return false
    }

    private val mViewModel by viewModel<VestVideoDetailItemViewModel>(state = { requireArguments() })

    override fun getViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player's decoder and network resources when the page fragment is destroyed.
        getBinding<ItemVestVideoPlayBinding>().playerView.player?.release()
    }

    override fun onPause() {
        super.onPause()
        // FragmentStateAdapter resumes only the visible page, so pausing here stops off-screen
        // videos.
        getBinding<ItemVestVideoPlayBinding>().playerView.player?.pause()
    }

    override fun onResume() {
        super.onResume()
        getBinding<ItemVestVideoPlayBinding>().playerView.player?.play()
    }

    @UnstableApi
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding<ItemVestVideoPlayBinding>().apply {
            lifecycleOwner = viewLifecycleOwner
            if (ConfigUtil.isAuditMode()) {
                settingRingtone.visibility = View.GONE
            }
            // The observer may fire more than once. Click listeners are rebound to the latest data
            // each time.
            mViewModel.videoData.observe(viewLifecycleOwner, CallbackObserver {
                val url = it.url
                settingRingtone.setOnClickListener(RingtoneClickListener(this@VestVideoDetailItemFragment, it, 2))
                settingCallIn.setOnClickListener(ActionClickListener(1, this@VestVideoDetailItemFragment, it))
                settingWallpaper.setOnClickListener(WallpaperSetClickListener(this@VestVideoDetailItemFragment, url)) // 设置壁纸
                // 创建播放器
                if (playerView.player == null) { // 当前还没有播放器实例
                    playerView.player = createPlayer(lifecycleOwner!!, url)
                } else { // 已经存在了播放器的实列
                    (playerView.player as ExoPlayer).apply {
                        play()
                    }
                }
            })
        }
    }
}
