/*
 * Same flow as SearchDramaCallback but targets resultDramas: an error posts an empty list, and
 * success clears the old list in place and posts the new one.
 */
package com.obtanix.watchfreeskits.module.search

import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers

class SearchRecommendCallback(private val viewModel: SearchViewModel) : IDJXService.IDJXCallback<List<DJXDrama>> {
    override fun onError(error: DJXError) {
        viewModel.resultDramas.postValue(emptyList<DJXDrama>().toMutableList())
    }

    override fun onSuccess(data: List<DJXDrama>?, others: DJXOthers?) {
        viewModel.resultDramas.value?.clear()
        if (data != null) {
            viewModel.resultDramas.postValue(data.toMutableList())
            // An ad is requested only when data arrived; a null listener skips it.
            viewModel.listener?.showAd()
        }
    }
}
