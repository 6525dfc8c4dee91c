package com.welsalia.common

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.welsalia.advertising.StoreAdvertisingPluginImpl
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.OrderStatusWithOutTokenResp
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.data.bean.User
import com.welsalia.common.net.AhzyApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLogger
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent
import util.PreferenceHelper
import java.lang.ref.WeakReference
import java.util.UUID

/**
 * The common module's facade: the store-advertising plugin, the screen that shows ad dialogs, and the
 * app server's user, goods and orders (sign-in through the server's user endpoint; payment through the
 * Alipay and WeChat SDKs).
 */
object AhzyAdHelper : Application.ActivityLifecycleCallbacks {
    var storeAdvertisingPlugin: StoreAdvertisingPluginImpl? = null

    private var resumed: WeakReference<Activity>? = null

    private const val USER_KEY = "ahzy_user"
    private const val DEVICE_KEY = "ahzy_device_id"

    val api: AhzyApi get() = KoinJavaComponent.get(AhzyApi::class.java)

    fun getCurrentUser(context: Context): User? =
        PreferenceHelper.get<String?>(context, USER_KEY, null)?.let { Gson().fromJson(it, User::class.java) }

    /** Keeps the signed-in user (null signs out) in the package's preferences. */
    fun setCurrentUser(context: Context, user: User?) {
        PreferenceHelper.put(context, USER_KEY, user?.let { Gson().toJson(it) })
    }

    /** Whether the signed-in user is VIP, as the app server last said. */
    fun isVip(): Boolean {
        val app = GlobalContext.getOrNull()?.getOrNull<Application>() ?: return false
        return getCurrentUser(app)?.mStatus == true
    }

    /** Signs this device in with the app server's user endpoint. */
    suspend fun login(context: Context): User {
        var device = PreferenceHelper.get<String?>(context, DEVICE_KEY, null)
        if (device == null) {
            device = UUID.randomUUID().toString()
            PreferenceHelper.put(context, DEVICE_KEY, device)
        }
        return api.login(device)
    }

    /** Asks the app server for the signed-in user again (its VIP state); null without a user. */
    suspend fun queryUserInfo(context: Context): User? {
        val id = getCurrentUser(context)?.id ?: return null
        return api.userInfo(id).also { setCurrentUser(context, it) }
    }

    suspend fun queryGoodInfos(group: String?, type: String): List<GoodInfo> = api.queryGoods(type, group)

    suspend fun checkAlipayRenewal(ids: List<String?>): List<String> = api.checkAlipayRenewal(ids.joinToString(","))

    /** Whether the Alipay app is there to pay in. */
    fun isAlipaySupported(context: Context): Boolean =
        context.packageManager.getLaunchIntentForPackage("com.eg.android.AlipayGphone") != null

    /** Pays the product for the signed-in user; without a channel, through Alipay. */
    suspend fun pay(activity: Activity, payChannel: PayChannel?, goodInfo: GoodInfo, callback: (Boolean, Int?, String?) -> Unit) {
        val order = payOrder(activity, activity.application, payChannel ?: PayChannel.ALIPAY, goodInfo.id,
            goodInfo.name ?: "", goodInfo.discountPrice ?: goodInfo.realPrice ?: 0.0)
        callback(order.isPaid, (payChannel ?: PayChannel.ALIPAY).ordinal, order.orderSn)
    }

    suspend fun alipayBuy(activity: Activity, goodInfo: GoodInfo, callback: (Boolean, Int?, String?) -> Unit) =
        pay(activity, PayChannel.ALIPAY, goodInfo, callback)

    /**
     * Makes the order on the app server, pays it through the channel's SDK and returns the order's
     * status as the server then knows it ("FAILED" when the server could not be reached).
     */
    suspend fun payOrder(
        activity: Activity?, context: Context, channel: PayChannel, goodId: String?, name: String, price: Double
    ): OrderStatusWithOutTokenResp = try {
        val order = api.createOrder(goodId, name, price, channel.name, getCurrentUser(context)?.id)
        withContext(Dispatchers.IO) {
            if (channel == PayChannel.ALIPAY) {
                PayTask(activity).payV2(order.payInfo, true)
            } else {
                val info = Uri.parse("?" + order.payInfo)
                val req = PayReq().apply {
                    appId = info.getQueryParameter("appId")
                    partnerId = info.getQueryParameter("partnerId")
                    prepayId = info.getQueryParameter("prepayId")
                    nonceStr = info.getQueryParameter("nonceStr")
                    timeStamp = info.getQueryParameter("timeStamp")
                    packageValue = "Sign=WXPay"
                    sign = info.getQueryParameter("sign")
                }
                WXAPIFactory.createWXAPI(context, req.appId).sendReq(req)
            }
        }
        api.orderStatus(order.orderSn!!)
    } catch (e: Exception) {
        AppLogger.logError(e)
        OrderStatusWithOutTokenResp(status = "FAILED")
    }

    /** Shows the dialog on the resumed screen while the ad options load, then closes it. */
    suspend fun showDialogAndWait(dialog: DialogFragment, cancelable: Boolean) {
        val activity = resumed?.get() as? FragmentActivity
        val shown = activity != null && !activity.isFinishing && !activity.supportFragmentManager.isStateSaved
        if (shown) {
            dialog.isCancelable = cancelable
            dialog.show(activity!!.supportFragmentManager, "ad_loading")
        }
        storeAdvertisingPlugin?.loadOptions()
        if (shown) dialog.dismissAllowingStateLoss()
    }

    override fun onActivityResumed(activity: Activity) {
        resumed = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        if (resumed?.get() === activity) resumed = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
