/*
 * Wraps each drama from the SDK's favorites response in a DramaWrap and posts the list to
 * CollectionViewModel.favorites; an error posts an empty list, which shows the empty label.
 */
package com.obtanix.watchfreeskits.module.collection

import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.obtanix.watchfreeskits.data.bean.DramaWrap

class DramaListCallback(val viewModel: CollectionViewModel) : IDJXService.IDJXCallback<Any> {
    override fun onError(error: DJXError) {
        viewModel.favorites.postValue(arrayListOf())
    }

    override fun onSuccess(data: Any?, others: DJXOthers?) {
        val dramas = data as List<DJXDrama>?
        viewModel.favorites.value?.clear()
        if (dramas != null) {
            val newList = dramas.mapTo(ArrayList()) {
                DramaWrap(it)
            }
            viewModel.favorites.postValue(newList)
        }

    }
}
