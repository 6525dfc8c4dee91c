/*
 * Success callback for adding a collect: it appends the CollectRing to the view model's
 * collectedRings, then shows a short collect-succeeded toast through the view model's app.
 */
package com.oblalio.free.module.colorfulringtone

import android.widget.Toast
import com.oblalio.free.data.bean.ring.CollectRing
import kotlinx.coroutines.CoroutineScope

class AddCollectSuccessLambda(
    private val collectRing: CollectRing,
    private val viewModel: VestColorfulRingtoneViewModel,
) : suspend (CoroutineScope, Unit) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, unit: Unit) {
        viewModel.collectedRings.add(collectRing)
        Toast.makeText(viewModel.app, "收藏成功", Toast.LENGTH_SHORT).show()
    }
}
