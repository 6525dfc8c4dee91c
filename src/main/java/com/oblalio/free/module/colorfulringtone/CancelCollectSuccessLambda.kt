/*
 * Success callback for cancelling a collect; it only shows a short cancel-succeeded toast through
 * the view model's app.
 */
package com.oblalio.free.module.colorfulringtone

import android.widget.Toast
import kotlinx.coroutines.CoroutineScope

class CancelCollectSuccessLambda(
    private val viewModel: VestColorfulRingtoneViewModel,
) : suspend (CoroutineScope, Unit) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, unit: Unit) {
        Toast.makeText(viewModel.app, "取消收藏成功", Toast.LENGTH_SHORT).show()
    }
}
