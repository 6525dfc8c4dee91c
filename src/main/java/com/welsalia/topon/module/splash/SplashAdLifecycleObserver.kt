/*
 * Follows the splash page's lifecycle. On destroy it clears the loader's loading flag, removes any
 * views from the container when one is set, and unregisters itself.
 */
package com.welsalia.topon.module.splash

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.splash.SplashLoader

/** Ends a splash ad request with its page: a destroyed page shows no ad and empties its container. */
class SplashAdLifecycleObserver(private val loader: SplashLoader) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        loader.loading = false
        loader.container?.removeAllViews()
        owner.lifecycle.removeObserver(this)
    }
}
