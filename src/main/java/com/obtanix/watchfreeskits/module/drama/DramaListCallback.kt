/*
 * Publishes a drama list request's result to the view model's LiveData and ends the loading state
 * on both success and error.
 */
package com.obtanix.watchfreeskits.module.drama

import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers

/**
 * 短剧列表加载回调
 */
class DramaListCallback(
    private val viewModel: IcpDramaViewModel
) : IDJXService.IDJXCallback<List<DJXDrama>> {

    override fun onSuccess(dramaList: List<DJXDrama>?, others: DJXOthers?) {
        // A null list leaves the previous value in place, while an error posts an empty list.
        if (dramaList != null) {
            viewModel.dramaLiveData.postValue(dramaList)
        }
        viewModel.hideLoading()
    }

    override fun onError(error: DJXError) {
        viewModel.dramaLiveData.postValue(emptyList())
        viewModel.hideLoading()
    }
}
