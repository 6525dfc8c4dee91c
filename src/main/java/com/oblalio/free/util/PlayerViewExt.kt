/*
 * Builds looping ExoPlayer instances bound to a LifecycleOwner and loads media into them through a
 * shared SimpleCache. The Context and the cache both come from Koin, so Koin must be started
 * before either function runs. createPlayer adds two observers: one pauses on pause and releases
 * on destroy, and the other remembers whether playback was running so it can restart it on resume.
 */
package com.oblalio.free.util

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.CacheDataSink
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import app.di2.CacheConfig
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent

// 从全局 Koin 中获取 Context
private fun globalContext(): Context {
    // Throws IllegalStateException rather than returning null when Koin is not running.
    val koin = GlobalContext.getOrNull() ?: error("KoinApplication has not been started")
    return koin.get()
}

@UnstableApi
fun LifecycleOwner.createPlayer(url: String?): ExoPlayer {
    val context: Context = globalContext()
    // The Koin-supplied Context is used, not anything taken from the owner.
    val player = ExoPlayer.Builder(context).build()
    player.repeatMode = Player.REPEAT_MODE_ALL
    // A null url gives a player with no media, and loadCachedMedia can be called on it later.
    if (url != null){
        player.loadCachedMedia(url)
    }
    // 生命周期释放资源
    lifecycle.addObserver(PlayerLifecycleObserver(player))

    // 生命周期恢复播放逻辑
    var shouldResume = false
    lifecycle.addObserver(
        object : DefaultLifecycleObserver {
            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
                // shouldResume is captured per player. For example, pausing while playing sets it
                // to true, and the next resume plays once and then clears it, so a second resume
                // does nothing.
                if (player.isPlaying) {
                    player.pause()
                    shouldResume = true
                } else {
                    shouldResume = false
                }
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                if (shouldResume) {
                    player.play()
                    shouldResume = false
                }
            }
        }
    )

    return player
}

@UnstableApi
fun ExoPlayer.loadCachedMedia(url: String) {
    val mediaItem = MediaItem.fromUri(url)
    // The same SimpleCache, named by CacheConfig.videoCacheDir, is used for reads and for the
    // write sink, so data fetched upstream while playing is stored where later reads look for it.
    val cacheDataSourceFactory = CacheDataSource.Factory()
        .setCache(KoinJavaComponent.getKoin().get<SimpleCache>(CacheConfig.videoCacheDir))
        .setCacheWriteDataSinkFactory(
            CacheDataSink.Factory()
                // -1 表示不分片
                .setFragmentSize(-1L)
                .setCache(KoinJavaComponent.getKoin().get<SimpleCache>(CacheConfig.videoCacheDir))
        )
        .setUpstreamDataSourceFactory(DefaultDataSource.Factory(globalContext()))
    // A progressive source treats the url as a single media file.
    val mediaSource =
        ProgressiveMediaSource.Factory(cacheDataSourceFactory).createMediaSource(mediaItem)
    setMediaSource(mediaSource)
    // prepare begins loading, but these functions start playback only on resume when shouldResume
    // is set.
    prepare()
}
