/*
 * Takes the drama list returned by the SDK and posts it into MineViewModel's dramas LiveData.
 */
package com.obtanix.watchfreeskits.module.mine

import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers

class MineCallback(
    private val model: MineViewModel
) : IDJXService.IDJXCallback<List<DJXDrama>> {

    override fun onSuccess(data: List<DJXDrama>?, others: DJXOthers?) {
        val list = data
        // The current list is emptied in place first; a null data leaves it empty and posts
        // nothing.
        model.dramas.value?.clear()
        list?.let {
            model.dramas.postValue(it.toMutableList())
        }
    }

    /**
     * On error an empty list is posted in place of the old items.
     */
    override fun onError(err: DJXError) {
        model.dramas.postValue(mutableListOf())
    }

}
