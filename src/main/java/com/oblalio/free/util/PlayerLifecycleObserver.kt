/*
 * Binds an ExoPlayer to a lifecycle. It pauses the player on every pause of the owner and releases
 * it on destroy, after which that player can no longer be used.
 */
package com.oblalio.free.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer

class PlayerLifecycleObserver(
    private val player: ExoPlayer
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        player.release()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        player.pause()
    }

}
