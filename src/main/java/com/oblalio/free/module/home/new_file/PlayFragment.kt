/*
 * Shows a ringtone playback screen: it streams the ring passed in the fragment arguments through a
 * MediaPlayer, keeps a time label and seek bar in step with playback, and wires the play/pause,
 * seek, ring, colorful-ring and download controls. onActivityCreated reads the ring, creates the
 * player and looks up the favorite state, and initView prepares the player and attaches listeners.
 * The nested classes all reach back into the fragment's mediaPlayer, progressHandler and view
 * binding, so they share one player and one UI. onDestroy stops the progress loop before releasing
 * the player.
 */
package com.oblalio.free.module.home.new_file

import android.Manifest
import android.content.Context
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.SeekBar
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.welsalia.base.util.ActivityStarter
import com.welsalia.common.module.PlayPauseClickListener
import com.welsalia.common.module.main.ColorfulRingClickListener
import com.welsalia.common.module.wechatlogin.RingtoneClickListener
import com.welsalia.common.util.ConfigUtil
import com.welsalia.permission.PermissionRequester
import com.welsalia.common.topon.InterstitialAdHelper
import com.oblalio.free.data.bean.ring.RingDataBean
import com.oblalio.free.data.db.CollectDataBase
import com.oblalio.free.databinding.FragmentPlayBinding
import com.obtanix.watchfreeskits.module.base.MYBaseFragment
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.StatusBarHelper
import timeutil.formatDuration
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlayFragment : MYBaseFragment<FragmentPlayBinding, PlayViewModel>() {
    override val viewModel: PlayViewModel by viewModel()

    /**
     * Shared by the listeners and nested classes; setup in initView uses safe calls, so it does
     * nothing while this is still null.
     */
    var mediaPlayer: MediaPlayer? = null
    var progressHandler: Handler? = null

    override fun isImmersive(): Boolean = true

    override fun isTopBarVisible(): Boolean = false

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // prepareAsync returns before preparation finishes, so playback and progress start only
        // from the prepared listener attached below.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                withContext(Dispatchers.IO) {
                    mediaPlayer?.reset()
                    mediaPlayer?.setDataSource(viewModel.currentRing?.audiourl)
                    mediaPlayer?.prepareAsync()
                }
                // Built on the main looper so ProgressUpdater, which writes to views, always runs
                // on the UI thread.
                progressHandler = Handler(Looper.getMainLooper())
                // This one runnable is passed to the prepared, completion and play/pause
                // listeners, so every one of them posts or cancels the same callback.
                val progressRunnable = ProgressUpdater(this@PlayFragment)


                mediaPlayer?.setOnPreparedListener(PlayPreparedListener(this@PlayFragment, progressRunnable))

                mediaPlayer?.setOnCompletionListener(PlayCompletionListener(this@PlayFragment, progressRunnable))

                // 播放/暂停按钮点击
                mViewBinding.ivIsPlaying.setOnClickListener(PlayPauseClickListener(1,
                    this@PlayFragment, progressRunnable))

                // 进度条拖动
                mViewBinding.seekbar.setOnSeekBarChangeListener(SeekBarListener(this@PlayFragment))

                // The integer arguments given to these listeners are passed on as they stand.
                mViewBinding.tvRing.setOnClickListener(
                    PlayClickListener(this@PlayFragment, 0)
                )
                mViewBinding.tvColorfulRing.setOnClickListener(ColorfulRingClickListener(this@PlayFragment, 1))

                mViewBinding.ivDownload.setOnClickListener(RingtoneClickListener(this@PlayFragment, view, 1))

            } catch (e: IOException) {

            }
        }


        //启动广告
        if (!ConfigUtil.isAdFree() && ConfigUtil.getBoolean("inter_playing")) {
            // Reached only for users who are not ad-free and when the "inter_playing" slot is
            // enabled.
            InterstitialAdHelper.show(
                requireActivity(),
                "YOUR_TOPON_PLACEMENT_ID",
                "inter_playing"
            ) {}
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarHelper.setTransparent(requireActivity())
        // 关联视图xml，必须写
        mViewBinding.viewModel = viewModel
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = viewLifecycleOwner

        // 设置顶部栏
        topBar?.setTitle("")

        //获取播放的音频信息，贯通页面信息
        viewModel.currentRing = arguments?.get("audio_info") as RingDataBean?


        //查询收藏情况
        viewModel.launchOnIO {
            // Clearing first means repeated lookups replace the list instead of adding duplicate
            // rows.
            viewModel.collectedRings.clear()
            viewModel.collectedRings.addAll(
                CollectDataBase.getInstance()
                    .collectDao().findByTitle(viewModel.currentRing!!.title) ?: emptyList()
            )
            // Posts true when any collected row has the current title; rows with null titles are
            // dropped, so a table holding only null-titled rows gives false.
            viewModel.collectState.postValue(viewModel.collectedRings.mapNotNull { it.title }
                .contains(viewModel.currentRing!!.title))
        }.onSuccess {
        }.onError {
            // Lookup failures are only logged; collectState keeps its previous value.
            AppLogger.log("失败==>>")
        }

        //有id才给下载
        mViewBinding.ivDownload.visibility =
            if (viewModel.currentRing?.id.isNullOrEmpty()) View.GONE else View.VISIBLE
        //有id才给收藏
        mViewBinding.ivCollect.visibility =
            if (viewModel.currentRing?.id.isNullOrEmpty()) View.GONE else View.VISIBLE

        //音乐播放器创建
        mediaPlayer = MediaPlayer()
    }

    /**
     * Once posted, it re-posts itself every second until the handler's callbacks are removed,
     * which onDestroy does.
     */
    class ProgressUpdater(private val fragment: PlayFragment) : Runnable {
        override fun run() {
            val current = fragment.mediaPlayer?.currentPosition ?: 0
            //更新进度数字
            fragment.mViewBinding.tvPlayTime.text = formatDuration(current)
            //更新进度条
            fragment.mViewBinding.seekbar.progress = current
            // Snaps to the end near completion: with duration 30000 ms and position 29800 ms the
            // gap is 200 < 300, so the bar is set to 30000.
            if (fragment.mediaPlayer!!.duration - current < 300) {
                fragment.mViewBinding.seekbar.progress = fragment.mediaPlayer!!.duration
            }
            fragment.progressHandler!!.postDelayed(this, 1000)
        }
    }

    /**
     * A function object that asks for write-settings permission and then hands the file to
     * RingtoneSetAction.
     */
    class PermissionFileAction(
        private val fragment: PlayFragment,
        private val item: File?
    ) : () -> Unit {
        override fun invoke() {
            PermissionRequester.requestWriteSettings(
                fragment,
                RingtoneSetAction(fragment, item)
            )
        }
    }

    /**
     * Downloading starts only after the storage permission is granted; the context must be a
     * FragmentActivity, or the cast throws.
     */
    fun downloadRing(
        context: Context,
        item: RingDataBean,
        onSuccess: ((File) -> Unit)?
    ) {
        // From API 30 (R) all-files access is requested; earlier versions request the legacy write
        // permission.
        val storePermission =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Manifest.permission.MANAGE_EXTERNAL_STORAGE else Manifest.permission.WRITE_EXTERNAL_STORAGE

        PermissionRequester.requestPermission(
            context as FragmentActivity,
            storePermission,
            "下载彩铃需要存储权限",
            "您拒绝了权限申请，此功能不可用",
        ) {
            // Runs in the activity's lifecycle scope, so the download can outlive this fragment
            // but is cancelled with the activity.
            context.lifecycleScope.launch { downloadRingtone(item, context, onSuccess) }
        }
    }

    /**
     * Callbacks are removed before stop and release, so ProgressUpdater cannot read a player that
     * has already been released.
     */
    override fun onDestroy() {
        mediaPlayer?.pause()
        progressHandler?.removeCallbacksAndMessages(null)
        mediaPlayer?.stop()
        mediaPlayer?.release()
        super.onDestroy()
    }

    private class SeekBarListener(private val fragment: PlayFragment) :
        SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            // Only drags by the user seek; the progress values ProgressUpdater writes report
            // fromUser false and do not cause a seek. Progress is taken as milliseconds, the unit
            // ProgressUpdater writes.
            if (fromUser) {
                fragment.mediaPlayer?.seekTo(progress)
            }
        }

        override fun onStartTrackingTouch(p0: SeekBar?) {
        }

        override fun onStopTrackingTouch(p0: SeekBar?) {
        }
    }

    companion object {
        /**
         * The key must match the "audio_info" argument read in onActivityCreated; a null bean
         * throws at the non-null assertion.
         */
        fun start(any: Context, bean: RingDataBean?) {
            val starter = ActivityStarter(any)
            starter.putExtras("audio_info", bean!!)
            starter.startFragment(PlayFragment::class.java)
        }

        /**
         * JvmStatic makes it callable as a plain static method. Unselected rotates from -30° to
         * 0°, selected from 0° to -30°, pivoting at 30% of the width and 11% of the height over
         * 300 ms, and fillAfter keeps the final angle.
         */
        @JvmStatic
        fun rotateImage(view: ImageView, isSelected: Boolean) {
            val fromDegrees = if (!isSelected) -30f else 0f
            val toDegrees = if (!isSelected) 0f else -30f
            val animation = RotateAnimation(
                fromDegrees, toDegrees,
                Animation.RELATIVE_TO_SELF, 0.3f,
                Animation.RELATIVE_TO_SELF, 0.11f
            ).apply {
                duration = 300
                fillAfter = true
                interpolator = LinearInterpolator()
            }

            view.startAnimation(animation)
        }


    }

    /**
     * Wraps downloadRing for the current ring; any exception, including a null ring or a
     * non-activity context, is caught and only its message is logged.
     */
    class DownloadAction(
        private val view: View,
        private val fragment: PlayFragment
    ) : () -> Unit {
        override fun invoke() {
            try {
                fragment.downloadRing(
                    view.context, fragment.viewModel.currentRing!!,
                    RingtoneSetResultHandler(view, fragment)
                )
            } catch (e: Exception) {
                AppLogger.log("error.msg==>>${e.message}")
            }
        }
    }
}
