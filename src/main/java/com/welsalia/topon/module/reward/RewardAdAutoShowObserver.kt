/*
 * Attached to an activity's lifecycle. It retries the waiting ad on every resume. On destroy it
 * clears the activity's waits and unregisters, so neither the manager's list nor the lifecycle
 * keeps the dead activity.
 */
package com.welsalia.topon.module.reward

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Shows a waiting reward ad when its screen comes to the front; drops the screen's waits when it ends. */
class RewardAdAutoShowObserver(private val activity: FragmentActivity) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        RewardAdAutoLoadManager.showWaiting(activity)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        RewardAdAutoLoadManager.cancel(activity)
        owner.lifecycle.removeObserver(this)
    }
}
