package com.welsalia.common

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.welsalia.advertising.StoreAdvertisingPluginImpl
import java.lang.ref.WeakReference

/** The common module's ad facade: the store-advertising plugin and the screen that shows ad dialogs. */
object AhzyAdHelper : Application.ActivityLifecycleCallbacks {
    var storeAdvertisingPlugin: StoreAdvertisingPluginImpl? = null

    private var resumed: WeakReference<Activity>? = null

    /** Shows the dialog on the resumed screen while the ad options load, then closes it. */
    suspend fun showDialogAndWait(dialog: DialogFragment, cancelable: Boolean) {
        val activity = resumed?.get() as? FragmentActivity ?: return
        if (activity.isFinishing || activity.supportFragmentManager.isStateSaved) return
        dialog.isCancelable = cancelable
        dialog.show(activity.supportFragmentManager, "ad_loading")
        if (dialog.isAdded) dialog.dismissAllowingStateLoss()
    }

    override fun onActivityResumed(activity: Activity) {
        resumed = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        if (resumed?.get() === activity) resumed = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
