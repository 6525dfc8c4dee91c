/*
 * Saves a video url in preferences, then opens the system live wallpaper picker preset to
 * AppWallpaperService; failure to start it is logged and toasted.
 */
package com.oblalio.free.module.base

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import com.welsalia.modulecommon.util.ContextUtil
import com.oblalio.free.module.video.VestVideoDetailItemFragment
import logging.AppLogger
import util.PreferenceHelper
import util.ToastUtils

class LiveWallpaperAction(private val lifecycleOwner: VestVideoDetailItemFragment, private val url: String) : () -> Unit {
    override fun invoke() {
        // Each call overwrites the url saved under URL_KEY.
        PreferenceHelper.put(ContextUtil.getContext(lifecycleOwner), AppWallpaperService.URL_KEY, url)

        val intent = Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER").putExtra(
            WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
            ComponentName(ContextUtil.getContext(lifecycleOwner), AppWallpaperService::class.java)
        )
        // Devices without live wallpaper support may fail to resolve this intent, which lands in
        // the catch.
        try {
            ContextUtil.startActivity(lifecycleOwner, intent, null)
        } catch (e: Exception) {
            AppLogger.logError(e)
            ToastUtils.show(ContextUtil.getContext(lifecycleOwner), "您的设备无法应用壁纸，可能不支持 Android 动态壁纸。")
        }
    }
}
