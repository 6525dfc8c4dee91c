/*
 * Handles the permission prompt's buttons: the positive button launches the request intent for a
 * result, and any other button closes the producer channel with RefusedPermissionError carrying
 * the refusal toast text.
 */
package com.oblalio.free.module.video

import android.content.DialogInterface
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.oblalio.free.service.RefusedPermissionError
import kotlinx.coroutines.channels.ProducerScope

class PermissionResultListener(
    val activity: VestVideoSampleCallInActivity,
    val intent: Intent,
    val scope: ProducerScope<Unit>,
    val refusedToast: String,
    val onGranted: () -> Boolean,
) : DialogInterface.OnClickListener {
    override fun onClick(d: DialogInterface?, which: Int) {
        d?.dismiss()
        if (which == DialogInterface.BUTTON_POSITIVE) {
            val contracts = ActivityResultContracts.StartActivityForResult()
            val callback = PermissionResultCallback(onGranted, scope, refusedToast)
            val host: LifecycleOwner = activity
            // Only a FragmentActivity or Fragment can host the helper fragment; any other host
            // throws.
            val fragmentManager: FragmentManager = when (host) {
                is FragmentActivity -> host.supportFragmentManager
                is Fragment -> host.childFragmentManager
                else -> throw IllegalStateException()
            }
            // a headless fragment hosts the request so the result can be registered at any time
            val resultFragment = Fragment()
            // commit runs asynchronously, so the fragment is still uncreated on the next line.
            fragmentManager.beginTransaction().add(resultFragment, "resultFragment").commit()
            val launcher: ActivityResultLauncher<Intent> =
                resultFragment.registerForActivityResult(contracts) {
                    // Removes the helper fragment once the result arrives, so repeated clicks
                    // leave none behind.
                    fragmentManager.beginTransaction().remove(resultFragment).commit()
                    callback.onActivityResult(it)
                }
            // Waits until the fragment is attached and CREATED, since launching needs its result
            // registry in place.
            resultFragment.lifecycleScope.launchWhenCreated {
                launcher.launch(intent)
            }
        } else {
            // Ends the flow with an error instead of a value, so collectors see the refusal.
            scope.close(RefusedPermissionError(refusedToast))
        }
    }

}
