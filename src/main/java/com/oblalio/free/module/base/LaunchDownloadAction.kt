/*
 * Starts one item's ringtone download in a lifecycle-bound coroutine, forwarding the success
 * callback.
 */
package com.oblalio.free.module.base

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.oblalio.free.data.bean.ring.RingDataBean
import com.oblalio.free.module.home.new_file.downloadRingtone
import java.io.File
import kotlinx.coroutines.launch

class LaunchDownloadAction(
    private val context: Context,
    private val item: RingDataBean,
    private val onSuccess: (File) -> Unit
) : () -> Unit {
    /**
     * Context must be a LifecycleOwner, else the cast throws; destroying the owner cancels the
     * download coroutine.
     */
    override fun invoke() {
        (context as LifecycleOwner).lifecycleScope.launch {
            downloadRingtone(item, context, onSuccess)
        }
    }

}
