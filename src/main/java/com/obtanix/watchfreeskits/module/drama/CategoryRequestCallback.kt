/*
 * Turns the SDK's drama request result into the list posted to the view model's dramas live data,
 * with ad items mixed in and some dramas left out in audit mode; an error posts an empty list
 * instead.
 */
package com.obtanix.watchfreeskits.module.drama

import com.welsalia.common.util.ConfigUtil
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers

class CategoryRequestCallback(val model: CategoryListViewModel) : IDJXService.IDJXCallback<Any> {
    override fun onError(error: DJXError) {
        model.dramas.postValue(mutableListOf())
    }

    override fun onSuccess(data: Any?, others: DJXOthers?) {
        var dramaList = data as List<DJXDrama>?
        var drawList: MutableList<DJXDrama>? = model.dramas.value
        // Empties, in place, the list instance that dramas currently holds before the new list is
        // built and posted.
        drawList?.clear()
        val list = mutableListOf<DJXDrama>()
        dramaList?.forEach {
            //插入广告
            if ((list.size + 1) % 7 == 0) {
                // The check runs before the current drama is added, so with ads on and nothing
                // dropped the ad lands at index 6, then 13, then 20, making every seventh item an
                // ad.
                if (ConfigUtil.getBoolean("native_ad_theater")) {
                    list.add(model.adDrama)
                }
            }
            if (it.icpNumber.isNullOrEmpty()) {
                // 无备案号的短剧仅在 isAuditMode() 为 false 时加入
                if (!ConfigUtil.isAuditMode()) {
                    list.add(it)
                }
            } else {
                // 有备案号的短剧直接加入
                list.add(it)
            }
        }

        model.dramas.postValue(list)
    }

}
