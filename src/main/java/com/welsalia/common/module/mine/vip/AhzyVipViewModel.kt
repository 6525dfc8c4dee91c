/*
 * View model of the VIP page, holding the goods, the selection and the payment state as LiveData
 * that the fragment observes. refresh loads goods on the IO path, then publishes goodInfoWrapList
 * and an optional item to preselect. selectGood keeps each item's select flag and oSelectGood in
 * step. The pay channel starts at Alipay, and resetOrder records the order number the page's
 * recheck uses.
 */
package com.welsalia.common.module.mine.vip

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.Coroutine
import com.welsalia.common.AhzyAdHelper
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.base.AhzyViewModel

/** The VIP page's state: the goods, the selected one, the pay channel and the order being paid. */
open class AhzyVipViewModel(app: Application) : AhzyViewModel(app) {
    /**
     * Starts at the default channel rather than null.
     */
    val oPayChannel = MutableLiveData<PayChannel?>(DEFAULT_PAY_CHANNEL)
    val oSelectGood = MutableLiveData<GoodInfoWrap>()
    val oGoodList = MutableLiveData<List<GoodInfoWrap>>()

    /** The number of the last order paid from this page. */
    val oOrderSn = MutableLiveData<String?>()

    /**
     * The working list whose flags selectGood flips; refresh publishes this same list through
     * oGoodList.
     */
    var goodInfoWrapList: List<GoodInfoWrap>? = null
    /**
     * When true, startRenewalPay stops at a toast instead of paying.
     */
    var alipayRenewalUnsupported = false

    override fun refresh() {
        launchOnIO(VipGoodInfoLoader(this)).onSuccess { selected ->
            oGoodList.value = goodInfoWrapList
            if (selected != null) oSelectGood.value = selected
        }
    }

    fun selectGood(wrap: GoodInfoWrap) {
        // Identity comparison flags only the exact instance passed in, so the wrap must come from
        // this list. Flags are set before oSelectGood so the rebind it triggers reads them; a null
        // list still updates oSelectGood.
        goodInfoWrapList?.forEach { it.select.set(it === wrap) }
        oSelectGood.value = wrap
    }

    /** Asks the app server for the signed-in user's VIP state again. */
    fun vipInfoQuery(): Coroutine<User?> = launchOnIO { AhzyAdHelper.queryUserInfo(app) }

    /** Sets the pay channel; null goes back to the default one. */
    fun resetPayChannel(channel: PayChannel?) {
        oPayChannel.value = channel ?: DEFAULT_PAY_CHANNEL
    }

    fun resetOrder(orderSn: String?) {
        oOrderSn.value = orderSn
    }

    companion object {
        val DEFAULT_PAY_CHANNEL = PayChannel.ALIPAY

        /** What the product costs: its discount price unless the real price is asked for. */
        fun calculatePrice(goodInfo: GoodInfo, realPrice: Boolean): Double =
            (if (realPrice) goodInfo.realPrice else goodInfo.discountPrice ?: goodInfo.realPrice) ?: 0.0
    }
}
