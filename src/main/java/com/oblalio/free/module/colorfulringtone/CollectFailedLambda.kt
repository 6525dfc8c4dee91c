/*
 * Failure callback for collecting a ring; the Throwable is neither inspected nor logged, and only
 * a short collect-failed toast appears.
 */
package com.oblalio.free.module.colorfulringtone

import android.widget.Toast
import kotlinx.coroutines.CoroutineScope

class CollectFailedLambda(
    private val viewModel: VestColorfulRingtoneViewModel,
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, error: Throwable) {
        Toast.makeText(
            viewModel.app,
            "收藏失败",
            Toast.LENGTH_SHORT
        ).show()
    }
}
