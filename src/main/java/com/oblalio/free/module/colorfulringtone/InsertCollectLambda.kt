/*
 * Inserts the CollectRing through the collect DAO and stores the value insert returns in its
 * collectId, then posts true to isCollected so observers see the ring collected.
 */
package com.oblalio.free.module.colorfulringtone

import com.oblalio.free.data.bean.ring.CollectRing
import com.oblalio.free.data.db.CollectDataBase
import kotlinx.coroutines.CoroutineScope

class InsertCollectLambda(
    private val collectRing: CollectRing,
    private val viewModel: VestColorfulRingtoneViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        collectRing.collectId = CollectDataBase.getInstance().collectDao().insert(collectRing)
        viewModel.isCollected.postValue(true)
    }
}
