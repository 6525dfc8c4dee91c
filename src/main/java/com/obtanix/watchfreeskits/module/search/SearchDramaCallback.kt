/*
 * Feeds the SDK's drama list into the view model's latestDramas LiveData, posting an empty list on
 * error so observers still receive a value.
 */
package com.obtanix.watchfreeskits.module.search

import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers

class SearchDramaCallback(private val viewModel: SearchViewModel) : IDJXService.IDJXCallback<List<DJXDrama>> {
    override fun onError(error: DJXError) {
        viewModel.latestDramas.postValue(emptyList<DJXDrama>().toMutableList())
    }

    override fun onSuccess(data: List<DJXDrama>?, others: DJXOthers?) {
        // The current list is emptied in place first; with null data nothing is posted afterwards.
        viewModel.latestDramas.value?.clear()
        if (data != null) {
            viewModel.latestDramas.postValue(data.toMutableList())
        }
    }
}
