/*
 * Holds the category, the dramas LiveData the fragment observes, and the ad marker. A missing
 * "drama_category" argument leaves category empty, and adDrama is tagged with adLabel.
 */
package com.obtanix.watchfreeskits.module.drama

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.djx.model.DJXDrama
import com.obtanix.watchfreeskits.module.base.MYBaseListViewModel

class CategoryListViewModel(app: Application) : MYBaseListViewModel<DJXDrama>(app){

    val dramas: MutableLiveData<MutableList<DJXDrama>?> = MutableLiveData()
    val adDrama = DJXDrama()
    val adLabel = "俺是广告"
    var category: String = ""

    override fun loadArguments(arguments: Bundle?) {
        this.category = arguments?.getString("drama_category") ?: ""
        // 设置广告的类型
        adDrama.desc = adLabel
    }

    /**
     * Returns nothing, because the list arrives through dramas instead.
     */
    override suspend fun loadData(): List<DJXDrama> {
        return listOf()
    }
}
