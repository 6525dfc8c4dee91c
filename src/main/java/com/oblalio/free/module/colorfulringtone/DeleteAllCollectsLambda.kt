/*
 * Deletes each ring in the view model's collectedRings from the collect database one at a time,
 * then posts false to isCollected, which LiveData allows from a background coroutine.
 */
package com.oblalio.free.module.colorfulringtone

import com.oblalio.free.data.db.CollectDataBase
import kotlinx.coroutines.CoroutineScope

class DeleteAllCollectsLambda(
    private val viewModel: VestColorfulRingtoneViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (ring in viewModel.collectedRings) {
            // 删除收藏
            CollectDataBase.getInstance().collectDao().delete(ring)
        }
        // 取消收藏状态
        viewModel.isCollected.postValue(false)
    }
}
