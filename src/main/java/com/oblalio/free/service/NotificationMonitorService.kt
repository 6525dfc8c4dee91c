/*
 * Reacts to notifications posted by other apps and sorts them by the posting package. Chat and SMS
 * packages are ignored, the in-call UI package can open the CallUpWindow, and the telecom,
 * contacts and phone packages can take that window down. The window manager and view are kept on
 * CallUpWindow, so the code that opens the window and the removal here work on the same state, and
 * removal only has an effect once a view has been attached.
 */
package com.oblalio.free.service

import android.app.Notification
import android.content.Context
import android.os.Build
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.MutableLiveData
import app.callup.CallUpWindow
import java.util.Locale

class NotificationMonitorService : NotificationListenerService() {

    /**
     * Lowercased once at construction so getManufacturerType can use plain substring checks.
     */
    val manufacturer = Build.MANUFACTURER.lowercase(Locale.getDefault())
    val qqPackageName = "com.tencent.mobileqq"
    val wechatPackageName = "com.tencent.mm"
    val smsPackageName = "com.android.mms"
    val hihonorSmsPackageName = "com.hihonor.mms"
    val googleMessagesPackageName = "com.google.android.apps.messaging"
    val incallUiPackageName = "com.android.incallui"
    val telecomPackageName = "com.android.server.telecom"
    val contactsPackageName = "com.android.contacts"
    val phonePackageName = "com.android.phone"
    private val state = MutableLiveData(false)

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        super.onNotificationPosted(sbn)
        // 获取通知数据
        val notification = sbn.notification
        // A notification without extras is dropped before any package is checked.
        val extras = notification.extras ?: return
        val title = extras.getString(Notification.EXTRA_TITLE)
        val text = extras.getString(Notification.EXTRA_TEXT)
        val packageName = sbn.packageName

        // 判断消息来源
        when (packageName) {
            // 短信与聊天消息不处理
            googleMessagesPackageName, smsPackageName, hihonorSmsPackageName, qqPackageName, wechatPackageName -> {
            }
            // 判断是否是来电消息
            incallUiPackageName -> {
                // Both title and text must be present, and the title becomes the text shown in the
                // window.
                if (title != null && text != null && text.contains("来电")) {
                    // 仅在小米设备上弹出来电窗口
                    when (getManufacturerType()) {
                        // Only type 2 opens the window. For example, a manufacturer of "Xiaomi"
                        // lowercases to "xiaomi" and maps to 2, while every other type falls
                        // through and nothing is shown.
                        2 -> CallUpWindow.showCallUp(baseContext, title)
                    }
                }
            }
            // 判断是否是未接
            telecomPackageName, contactsPackageName, phonePackageName -> {
                if (title != null && text != null && text.contains("未接")) {
                    // baseContext is only used to fetch the window manager when CallUpWindow has
                    // none cached.
                    dismissCallFullScreenWindow(baseContext)
                }
            }
        }

    }

    override fun onNotificationRemoved(sbn: StatusBarNotification) {
        super.onNotificationRemoved(sbn)
    }

    // 厂商类型：1 华为，2 小米，3 OPPO，4 vivo，0 其他
    private fun getManufacturerType(): Int = when {
        // Checks run in order and stop at the first match, so a string containing several of these
        // names gets the number of the earliest one.
        manufacturer.contains("huawei") -> 1
        manufacturer.contains("xiaomi") -> 2
        manufacturer.contains("oppo") -> 3
        manufacturer.contains("vivo") -> 4
        else -> 0
    }

    // 移除来电弹窗
    private fun dismissCallFullScreenWindow(context: Context) {
        // The window manager is cached on CallUpWindow the first time it is needed and is then
        // shared with every other reader.
        if (CallUpWindow.windowManager == null) {
            CallUpWindow.windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        }
        val manager = CallUpWindow.windowManager
        try {
            val view: View? = CallUpWindow.view
            // A null windowToken means the view is not attached, so no removal is attempted.
            if (view?.windowToken != null && manager != null) {
                manager.removeView(CallUpWindow.view)
            }
        } catch (e: Exception) {
            // Any exception from removal is caught and only turned into text, so the listener
            // callback still returns normally.
            e.toString()
        }
    }

}
