/*
 * Handles a failed VIP info query by showing a fixed toast that asks the user to try again later;
 * the scope and the exception are ignored.
 */
package com.welsalia.common.module.mine.vip

import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.CoroutineScope
import util.ToastUtils

/**
 * VIP信息查询错误处理器
 */
class VipInfoQueryErrorHandler(
    private val fragment: AhzyVipFragment<ViewBinding, AhzyVipViewModel>
) : suspend (CoroutineScope, Throwable) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, throwable: Throwable) {
        ToastUtils.show(fragment, "查询会员信息失败，请稍后再试")
    }
}
