/*
 * Each wallpaper engine owns one ExoPlayer, which it creates when its surface appears and releases
 * when the surface is destroyed, so the player never outlives the surface it draws on. Visibility
 * changes only toggle playWhenReady, which pauses or resumes playback without rebuilding the
 * player.
 */
package com.oblalio.free.module.base

import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import com.oblalio.free.util.loadCachedMedia
import util.PreferenceHelper

/**
 * The live wallpaper: the video whose URL LiveWallpaperAction saved under URL_KEY plays muted and
 * looped on the wallpaper's surface while the wallpaper shows.
 */
@UnstableApi
class AppWallpaperService : WallpaperService() {

    companion object {
        const val URL_KEY = "live_wallpaper_url"
    }

    override fun onCreateEngine(): Engine = VideoEngine()

    inner class VideoEngine : Engine() {
        private var player: ExoPlayer? = null

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            val url = PreferenceHelper.get(this@AppWallpaperService, URL_KEY, "")
            // An empty saved URL means there is nothing to play. The player stays null, and the
            // other callbacks then do nothing through ?.
            if (url.isEmpty()) return
            player = ExoPlayer.Builder(this@AppWallpaperService).build().apply {
                setVideoSurface(holder.surface)
                volume = 0f
                repeatMode = Player.REPEAT_MODE_ALL
                loadCachedMedia(url)
                // Playback starts at once only if the wallpaper is already visible; otherwise
                // onVisibilityChanged starts it later.
                playWhenReady = isVisible
            }
        }

        override fun onVisibilityChanged(visible: Boolean) {
            player?.playWhenReady = visible
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            // The player is released before super so that it stops using the surface while the
            // surface is still valid. Setting it to null lets the next onSurfaceCreated build a
            // fresh one.
            player?.release()
            player = null
            super.onSurfaceDestroyed(holder)
        }
    }
}
