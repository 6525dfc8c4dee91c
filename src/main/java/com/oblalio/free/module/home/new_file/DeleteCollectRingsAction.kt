/*
 * Deletes every ring in the view model's collected list from the database, then marks the state as
 * uncollected.
 */
package com.oblalio.free.module.home.new_file

import com.oblalio.free.data.db.CollectDataBase

suspend fun deleteCollectRings(viewModel: PlayViewModel) {
    for (collectedRing in viewModel.collectedRings) {
        CollectDataBase.getInstance().collectDao().delete(collectedRing)
    }
    viewModel.collectState.postValue(false)
}
