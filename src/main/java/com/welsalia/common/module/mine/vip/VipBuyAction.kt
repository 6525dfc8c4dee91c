/*
 * Handles a buy-VIP tap. Without a logged-in user it only shows the login prompt. Otherwise it
 * refreshes VIP info, picks the product, clears the pay channel and starts payment in a
 * main-thread coroutine. Out-of-app products are paid through Alipay, and only when Alipay is
 * supported; other products use the general pay call. Both paths report to a VipPayStatusCallback.
 */
package com.welsalia.common.module.mine.vip

import android.app.Application
import androidx.viewbinding.ViewBinding
import com.welsalia.common.AhzyAdHelper
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.ProductType
import com.oblalio.free.module.mine.VestBuyVipActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

/**
 * 购买VIP按钮点击处理
 */
class VipBuyAction(activity: VestBuyVipActivity, private val goodInfo: GoodInfo?) : () -> Unit {

    private val fragment = activity as AhzyVipFragment<ViewBinding, AhzyVipViewModel>

    override fun invoke() {
        if (AhzyAdHelper.getCurrentUser(fragment.requireContext()) == null) {
            fragment.showLoginPrompt()
        } else {
            fragment.vipViewModel.vipInfoQuery()
            // The constructor argument wins over the view model's selected product; if both are
            // null the tap ends with no payment and no message.
            val goodInfo = goodInfo ?: fragment.vipViewModel.oSelectGood.value?.goodInfo
            if (goodInfo != null) {
                fragment.vipViewModel.resetPayChannel(null)
                val activity = fragment.requireActivity()
                val callback = VipPayStatusCallback(fragment)

                // Paying requires a logged-in user (checked above as well).
                if (AhzyAdHelper.getCurrentUser(activity) != null) {
                    val appContext = KoinJavaComponent.get<Application>(Application::class.java, null, null)
                    MainScope().launch {
                        // An OUT_APP_BUY product on a device without Alipay support starts no
                        // payment and gives no feedback.
                        if (goodInfo.productType == ProductType.OUT_APP_BUY) {
                            if (AhzyAdHelper.isAlipaySupported(appContext)) {
                                AhzyAdHelper.alipayBuy(activity, goodInfo, callback)
                            }
                        } else {
                            AhzyAdHelper.pay(activity, null, goodInfo, callback)
                        }
                    }
                } else {
                    // Reached only if the user logs out between the two checks; the exception
                    // reaches whoever called invoke.
                    throw RuntimeException("please login first")
                }
            }
        }
    }
}
