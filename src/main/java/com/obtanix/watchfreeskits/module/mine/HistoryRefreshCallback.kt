/*
 * An SDK callback that, on success or error, makes the view model refresh and hide its loading
 * state. After a success, it also requests the history again through a HistoryCallback, so the
 * list is reloaded.
 */
package com.obtanix.watchfreeskits.module.mine

import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers

class HistoryRefreshCallback(val model: HistoryViewModel): IDJXService.IDJXCallback<List<DJXDrama>> {
    override fun onSuccess(i: List<DJXDrama>?, otherData: DJXOthers?) {
        model.refresh()
        model.hideLoading()
        HistoryCallback(model).apply {
            DJXSdk.service().getDramaHistory(1, 99, this)
        }
    }

    override fun onError(p0: DJXError) {
        model.refresh()
        model.hideLoading()
    }

}
