/*
 * Shows a full-screen incoming-call overlay and ends calls through the system telecom media
 * session. showCallUp stores the WindowManager and the inflated view in shared fields. It then
 * wires the answer and hang-up buttons, optionally loads a stored video, and adds the view as an
 * overlay window. endCall finds the telecom session controller and sends it headset-hook key
 * events. EndCallClickListener calls endCall and then removes the view held here, so showCallUp
 * must run first.
 */
package app.callup

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.graphics.PixelFormat
import android.media.session.MediaSessionManager
import android.os.Build
import android.os.SystemClock
import android.view.InputDevice
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.VideoView
import logging.AppLogger
import util.PreferenceHelper
import com.welsalia.common.module.CallActionListener
import com.oblalio.free.R
import com.oblalio.free.service.NotificationMonitorService
import java.io.File

/**
 * 来电弹窗
 */
@SuppressLint("StaticFieldLeak")
object CallUpWindow {

    /**
     * Obtained on the first showCallUp and reused by later calls.
     */
    var windowManager: WindowManager? = null
    /**
     * Replaced on each showCallUp and read by EndCallClickListener to remove the overlay.
     */
    var view: View? = null

    /**
     * 结束通话
     */
    fun endCall(context: Context, isOnGoingCall: Boolean) {
        val mediaSessionManager =
            context.getSystemService(Context.MEDIA_SESSION_SERVICE) as MediaSessionManager
        try {
            val componentName =
                ComponentName(context, NotificationMonitorService::class.java)
            // Listing sessions needs the listener component to have notification access; otherwise
            // a SecurityException is thrown and caught below.
            val controllers =
                mediaSessionManager.getActiveSessions(componentName)
            for (controller in controllers) {
                // Only the telecom session receives keys, and the break below stops after the
                // first match.
                if ("com.android.server.telecom" == controller.packageName) {
                    if (isOnGoingCall) {
                        // Key code 79 is KEYCODE_HEADSETHOOK; an ongoing call gets a plain press
                        // followed by the release below.
                        controller.dispatchMediaButtonEvent(KeyEvent(KeyEvent.ACTION_DOWN, 79))
                    } else {
                        // 首先发送一个来表示 ACTION_DOWN 的按键
                        var eventtime = SystemClock.uptimeMillis()
                        // For a call not yet answered, the press carries repeat count 1 and
                        // FLAG_LONG_PRESS before the same release.
                        controller.dispatchMediaButtonEvent(
                            KeyEvent(
                                eventtime, eventtime,
                                KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HEADSETHOOK, 1,
                                0, -1, 0, KeyEvent.FLAG_LONG_PRESS, InputDevice.SOURCE_KEYBOARD
                            )
                        )
                    }
                    // 最后附加另一个事件来表示按键松开
                    controller.dispatchMediaButtonEvent(
                        KeyEvent(
                            KeyEvent.ACTION_UP,
                            79
                        )
                    )
                    break
                }
            }
        } catch (e: Exception) {
            // Failures are only printed, and no key events are sent after the failing step.
            e.printStackTrace()
        }
    }

    /**
     * 显示来电
     */
    fun showCallUp(context: Context, title: String) {
        // 获取窗口管理器
        windowManager = windowManager ?: context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // 加载布局
        view = LayoutInflater.from(context).inflate(R.layout.fragment_call_up_2, null)
        // 视图各项参数
        val endCall = view!!.findViewById<ImageView>(R.id.call_up_2_end_call)
        val titleView = view!!.findViewById<TextView>(R.id.call_up_2_title)
        val answer = view!!.findViewById<ImageView>(R.id.call_up_2_answer)
        val surfaceView = view!!.findViewById<VideoView>(R.id.call_up_video_detail_2)
        // 设置文字
        titleView.text = title
        // 接听按钮
        answer.setOnClickListener(CallActionListener(3, context, windowManager))
        endCall.setOnClickListener(EndCallClickListener(context, windowManager = windowManager))
        // 来电秀视频路径
        val row = PreferenceHelper.get<String?>(surfaceView.context, "call_show_path", null) ?: ""
        // MATCH_PARENT with all four parent-align rules stretches the video across the whole
        // layout.
        surfaceView.setLayoutParams(
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            addRule(RelativeLayout.ALIGN_PARENT_TOP)
            addRule(RelativeLayout.ALIGN_PARENT_LEFT)
            addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        })
        if (File(row).exists()) {
            // Any previous playback is stopped before the listener and path are applied.
            surfaceView.stopPlayback()
            surfaceView.setOnPreparedListener(DataSourceFactory())
            if (!surfaceView.isPlaying) {
                surfaceView.setVideoPath(row)
                // This replaces the listener set just above, so ApiFactory alone handles the
                // prepared event whenever the path is set here.
                surfaceView.setOnPreparedListener(ApiFactory())
            }
        }
        // 悬浮窗尺寸与参数
        val width = view!!.context.getResources().displayMetrics.widthPixels
        val height = view!!.context.getResources().displayMetrics.heightPixels
        // API 26 and above use TYPE_APPLICATION_OVERLAY and older versions use TYPE_SYSTEM_ALERT;
        // TRANSLUCENT lets transparent parts of the layout show through.
        val params = WindowManager.LayoutParams(
            width,
            height,  // w h
            if (Build.VERSION.SDK_INT >= 26) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,  // type
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED or WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,  // flag
            PixelFormat.TRANSLUCENT
        )
        // If adding fails, such as without overlay permission, the error is logged and nothing is
        // shown.
        windowManager?.let {
            try {
                it.addView(view, params)
            } catch (e: Exception) {
                AppLogger.logger.error(e)
            }
        }
    }
}
