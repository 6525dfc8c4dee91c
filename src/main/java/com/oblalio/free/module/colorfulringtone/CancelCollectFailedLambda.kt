/*
 * Failure callback for cancelling a collect; it ignores the scope and error and only shows a short
 * cancel-failed toast.
 */
package com.oblalio.free.module.colorfulringtone

import android.widget.Toast
import kotlinx.coroutines.CoroutineScope

class CancelCollectFailedLambda(
    private val viewModel: VestColorfulRingtoneViewModel,
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, error: Throwable) {
        Toast.makeText(viewModel.app, "取消收藏失败", Toast.LENGTH_SHORT).show()
    }
}
