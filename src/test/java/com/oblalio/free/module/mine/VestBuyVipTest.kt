/*
 * Opens the VIP page, waits for the goods loaded from the local server, and walks through choosing
 * and paying. It finds views by their shown words and taps them only when they have a real size.
 * Every payment is awaited through one helper that watches for the unpaid toast. The order
 * requests are then read from the server's request log. The login case checks that a buy attempt
 * without a user opens the login activity, and that the signed-in user still has no VIP after
 * paying.
 */
package com.oblalio.free.module.mine

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import com.oblalio.free.RingTestSupport
import com.obtanix.watchfreeskits.DramaTestSupport
import com.obtanix.watchfreeskits.DramaTestSupport.screen
import com.welsalia.common.AhzyAdHelper
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.mine.vip.VipBuyAction
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.welsalia.common.util.ConfigUtil
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

// Buy VIP and login: the goods from the app server, a product chosen and paid (the payment
// stand-ins answer unpaid, so the user stays without VIP), and paying without a user asks to log in.
@RunWith(RobolectricTestRunner::class)
class VestBuyVipTest {
    @Before
    fun setUp() = RingTestSupport.start()

    @After
    fun tearDown() = RingTestSupport.stop()

    /**
     * Every later step reads the goods list, so the page is returned only once the list has
     * loaded.
     */
    private fun openPage(): VestBuyVipActivity {
        val page = DramaTestSupport.open(VestBuyVipActivity::class.java).get().screen<VestBuyVipActivity>()
        DramaTestSupport.idle { page.vipViewModel.oGoodList.value != null }
        return page
    }

    /**
     * Recorded toasts are reset first, so a toast from an earlier payment cannot end the wait; the
     * unpaid toast marks the end of the payment path.
     */
    private fun payAndWait(pay: () -> Unit) {
        ShadowToast.reset()
        pay()
        DramaTestSupport.idle { ShadowToast.getTextOfLatestToast() == "支付未完成" }
    }

    @Test
    fun listsTheGoodsAndAChosenProductPaidWithoutSigningInStaysUnpaid() {
        val page = openPage()
        // Four goods in server order; the product chosen by default is priced 88.0.
        assertEquals(listOf("月度会员", "年度会员", "永久会员", "连续包月"), page.vipViewModel.oGoodList.value!!.map { it.goodInfo.name })
        assertEquals("88.0", page.mViewBinding.payPrice.text.toString())

        val rows = page.mViewBinding.recyclerView
        RingTestSupport.layout(rows)
        // Choosing the third product changes the pay price to 128.0.
        rows.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        DramaTestSupport.idle()
        assertEquals("128.0", page.mViewBinding.payPrice.text.toString())
        // The chosen row looks different from the others.
        RingTestSupport.layout(rows)
        // Reads the colour of each row's current GradientDrawable state; rows 0 and 1 share the
        // unchosen fill, while the chosen row 2 differs.
        val fill = { position: Int -> (rows.findViewHolderForAdapterPosition(position)!!.itemView.background.current as GradientDrawable).color!!.defaultColor }
        assertEquals(fill(0), fill(1))
        assertNotEquals(fill(0), fill(2))

        // WeChat Pay is hidden by the config; the user taps the Alipay frame, then the pay row, each by its word.
        RingTestSupport.layout(page.requireView())
        // Finds a shown TextView by its exact text, or null when the text is absent or hidden.
        val word = { text: String -> DramaTestSupport.find(page.requireView()) { it is TextView && it.text.toString() == text && it.isShown } }
        // Tapping a view without a size fails the test instead of passing quietly.
        val tap = { view: View -> assertTrue(view.width > 0 && view.height > 0); view.performClick() }
        assertNull(word("微信支付"))
        tap(word("支付宝支付")!!.parent as View)
        assertEquals(PayChannel.ALIPAY, page.vipViewModel.oPayChannel.value)
        payAndWait { tap(word("立即支付")!!.parent as View) }
        // The request log must hold an order creation and a status check for exactly this order
        // number.
        val requests = LocalServer.start().requests
        assertTrue(requests.any { it.startsWith("POST /vip/order/create") })
        val orderSn = page.vipViewModel.oOrderSn.value!!
        assertTrue(requests.contains("GET /vip/order/status?orderSn=$orderSn"))
        assertFalse(AhzyAdHelper.isVip())
        assertFalse(ConfigUtil.isAdFree())

        // The order re-check asks the server again; the back row closes the page.
        payAndWait { tap(word("重新查询订单")!!) }
        // The re-check adds a second status request for the same order.
        assertEquals(2, requests.count { it == "GET /vip/order/status?orderSn=$orderSn" })
        tap(word("返回")!!.parent as View)
        assertTrue(page.requireActivity().isFinishing)
    }

    @Test
    fun buyingWithoutAUserAsksToLogInAndTheSignedInUserPaysWithoutBecomingVip() {
        val page = openPage()
        // With no user signed in, the buy action starts the login activity instead of paying.
        VipBuyAction(page, null).invoke()
        val login = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(AhzyLoginActivity::class.java.name, login.component!!.className)

        val activity = Robolectric.buildActivity(AhzyLoginActivity::class.java, login).setup().get()
        DramaTestSupport.clickText(activity.window.decorView, "微信登录")
        DramaTestSupport.idle { activity.isFinishing }
        val user = AhzyAdHelper.getCurrentUser(activity)!!
        // The login finishes its activity and leaves a user whose mStatus is false.
        assertFalse(user.mStatus)

        payAndWait { VipBuyAction(page, null).invoke() }
        assertFalse(AhzyAdHelper.isVip())
        // The unpaid payment leaves the stored user unchanged.
        assertEquals(user, AhzyAdHelper.getCurrentUser(activity))
    }
}
