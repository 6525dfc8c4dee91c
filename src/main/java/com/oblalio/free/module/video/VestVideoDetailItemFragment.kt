/*
 * Plays one video inside the swipe pager, with ringtone, call and wallpaper buttons whose
 * listeners receive the current video. newInstance stores position and typeId as arguments, which
 * the view model uses as saved state before it publishes videoData. Each videoData emission
 * rebinds the buttons and creates the player on first use. The lifecycle callbacks then play the
 * player on resume, pause it on pause and release it on destroy.
 */
package com.oblalio.free.module.video

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import com.welsalia.common.util.ConfigUtil
import com.welsalia.common.module.wechatlogin.RingtoneClickListener
import com.oblalio.free.databinding.ItemVestVideoPlayBinding
import com.obtanix.watchfreeskits.module.base.MYBaseFragment
import com.oblalio.free.data.bean.video.VideoBean
import com.oblalio.free.util.createPlayer
import listeners.ActionClickListener
import org.koin.androidx.viewmodel.ext.android.stateViewModel

class VestVideoDetailItemFragment : MYBaseFragment<ItemVestVideoPlayBinding, VestVideoDetailItemViewModel>() {
    companion object {
        fun newInstance(position: Int, typeId: String): VestVideoDetailItemFragment {
            return VestVideoDetailItemFragment().apply {
                arguments = bundleOf("position" to position, "typeId" to typeId)
            }
        }
    }

    override fun isTopBarVisible(): Boolean {
        return false
    }

    override val viewModel by stateViewModel<VestVideoDetailItemViewModel>(state = { requireArguments() })

    override fun onDestroy() {
        super.onDestroy()
        // The safe call skips release when no player was ever created.
        mViewBinding.playerView.player?.release()
    }

    override fun onPause() {
        super.onPause()
        mViewBinding.playerView.player?.pause()
    }

    override fun onResume() {
        super.onResume()
        mViewBinding.playerView.player?.play()
    }

    @UnstableApi
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.apply {
            lifecycleOwner = viewLifecycleOwner
            if (ConfigUtil.isAuditMode()) {
                settingRingtone.visibility = View.GONE
            }
            // Each emission is cast to VideoBean, so any other payload throws ClassCastException.
            viewModel.videoData.observe(viewLifecycleOwner, CallbackObserver {
                it as VideoBean
                val url = it.url
                settingRingtone.setOnClickListener(RingtoneClickListener(this@VestVideoDetailItemFragment, it, 2))
                settingCallIn.setOnClickListener(ActionClickListener(1, this@VestVideoDetailItemFragment, it))
                settingWallpaper.setOnClickListener(WallpaperSetClickListener(this@VestVideoDetailItemFragment, url)) // 设置壁纸
                // 创建播放器
                if (playerView.player == null) { // 当前还没有播放器实例
                    // The first emission builds a player for this url through createPlayer on the
                    // binding's lifecycle owner, which was set above to viewLifecycleOwner.
                    playerView.player = lifecycleOwner!!.createPlayer(url)
                } else { // 已经存在了播放器的实列
                    (playerView.player as ExoPlayer).apply {
                        // Later emissions only resume the existing player, cast to ExoPlayer, and
                        // a changed url is not loaded.
                        play()
                    }
                }
            })
        }
    }
}
