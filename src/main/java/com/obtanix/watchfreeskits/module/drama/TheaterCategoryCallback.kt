/*
 * Loads the theater view model's categories from a category request and asks its listener to
 * rebuild the tabs; errors show a toast.
 */
package com.obtanix.watchfreeskits.module.drama

import util.ToastUtils
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers

/**
 * 分类列表回调
 */
class TheaterCategoryCallback(
    private val viewModel: TheaterViewModel
) : IDJXService.IDJXCallback<List<String>> {

    override fun onSuccess(categoryList: List<String>?, others: DJXOthers?) {
        // Clearing first makes a refresh replace the list; a null result leaves it empty.
        viewModel.categories.clear()
        if (categoryList != null) viewModel.categories.addAll(categoryList)
        viewModel.listener?.onDataChanged()
        viewModel.hideLoading()
    }

    override fun onError(error: DJXError) {
        ToastUtils.show(viewModel.app, "短剧分类获取失败")
        viewModel.hideLoading()
    }
}
