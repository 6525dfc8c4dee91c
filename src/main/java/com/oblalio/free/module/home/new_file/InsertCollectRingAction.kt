/*
 * Inserts the ring through the collect DAO, stores the returned value as its collectId, and posts
 * true to collectState.
 */
package com.oblalio.free.module.home.new_file

import com.oblalio.free.data.bean.ring.CollectRing
import com.oblalio.free.data.db.CollectDataBase

suspend fun insertCollectRing(collectRing: CollectRing, viewModel: PlayViewModel) {
    collectRing.collectId = CollectDataBase.getInstance().collectDao().insert(collectRing)
    viewModel.collectState.postValue(true)
}
