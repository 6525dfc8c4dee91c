/*
 * Zero-argument callback that starts a ringtone download in the context's lifecycle scope, so the
 * coroutine is cancelled when that owner is destroyed.
 */
package com.oblalio.free.module.base

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.oblalio.free.data.bean.ring.RingDataBean
import java.io.File
import kotlinx.coroutines.launch

class LaunchDownloadLambda(
    private val context: Context,
    private val item: RingDataBean,
    private val onSuccess: ((File) -> Unit)?
) : () -> Unit {
    override fun invoke() {
        // Throws ClassCastException if the context is not a LifecycleOwner.
        context as LifecycleOwner
        context.lifecycleScope.launch {
            DownloadRingtoneCoroutine2(item, context, onSuccess).invoke()
        }
    }
}
