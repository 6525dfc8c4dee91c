/*
 * Runs call show setup as a chain of permission steps (overlay drawing, notification listener
 * access, then call log and phone state) and stores the chosen video's path once all have passed.
 * Each step is a callback-based flow, and flatMapConcat starts a step only after the one before it
 * emits, which keeps the order fixed. A step that fails with an error skips the remaining steps
 * and the save, and ends in RequestErrorHandler.
 */
package com.oblalio.free.module.video

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.welsalia.permission.PermissionRequester
import com.oblalio.free.R
import com.oblalio.free.service.NotificationMonitorService
import com.oblalio.free.service.RefusedPermissionError
import java.io.File
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import logging.AppLogger
import util.PreferenceHelper
import util.ToastUtils

class CallInSetupFlow(
    private val activity: VestVideoSampleCallInActivity,
    private val context: Context,
    private val file: File
) {
    // Asks for the overlay, notification listener and phone permissions in turn, then saves the call show video
    suspend fun run() {
        // One starting value makes the first step run exactly once.
        flowOf(Unit)
            .flatMapConcat {
                OverlayPermissionRequest(activity, context).flow()
            }
            .flatMapConcat {
                NotificationPermissionRequest(activity, context).flow()
            }
            .flatMapConcat {
                PhonePermissionRequest(activity).flow()
            }
            .catch {
                RequestErrorHandler(activity).handle(it)
            }
            .collect(SetupSuccessCollector(context, file, activity))
    }

    private class OverlayPermissionRequest(
        private val activity: VestVideoSampleCallInActivity,
        private val context: Context
    ) {
        /**
         * The intent opens the overlay settings page for this app's package. The check, rationale,
         * intent and refusal message go to PermissionCheckProducer, which runs inside the
         * callbackFlow's producer scope.
         */
        fun flow(): Flow<Unit> {
            val check = CanDrawOverlaysCheck(activity)
            val intent = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:${context.packageName}")
            )
            val rationale =
                "为了显示来电秀，需要悬浮窗权限，若您允许，请在新页面中允许${context.getString(R.string.app_name)}"
            // Read when flow() is called, which under flatMapConcat happens only after the
            // previous step has emitted.
            val fragmentContext = activity.requireContext()
            return callbackFlow {
                PermissionCheckProducer(
                    check,
                    fragmentContext,
                    rationale,
                    activity,
                    intent,
                    "您拒绝了悬浮窗权限，相关功能将不可用"
                ).run { checkAndAwait() }
            }
        }
    }

    /**
     * Implements () -> Boolean so it can be passed as a plain check function, and it asks the
     * system on every call.
     */
    private class CanDrawOverlaysCheck(
        private val activity: VestVideoSampleCallInActivity
    ) : () -> Boolean {
        override fun invoke(): Boolean {
            return Settings.canDrawOverlays(activity.requireContext())
        }
    }

    private class NotificationPermissionRequest(
        private val activity: VestVideoSampleCallInActivity,
        private val context: Context
    ) {
        fun flow(): Flow<Unit> {
            val check = NotificationListenerCheck(activity, context)
            val intent = Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
            val rationale =
                "为了显示来电秀，需要通知权限，若您允许，请在新页面中允许${context.getString(R.string.app_name)}"
            val fragmentContext = activity.requireContext()
            return callbackFlow {
                PermissionCheckProducer(
                    check,
                    fragmentContext,
                    rationale,
                    activity,
                    intent,
                    "您拒绝了通知权限，相关功能将不可用"
                ).run { checkAndAwait() }
            }
        }
    }

    private class NotificationListenerCheck(
        private val activity: VestVideoSampleCallInActivity,
        private val context: Context
    ) : () -> Boolean {
        /**
         * A null secure setting means no listeners are enabled, giving false. Both the package
         * name and the service's full class name must appear as substrings, so a list holding only
         * other apps' listeners gives false.
         */
        override fun invoke(): Boolean {
            val enabledListeners = Settings.Secure.getString(
                context.contentResolver,
                "enabled_notification_listeners"
            ) ?: return false

            return enabledListeners.contains(context.packageName) &&
                    enabledListeners.contains(NotificationMonitorService::class.java.canonicalName!!)
        }
    }

    private class PhonePermissionRequest(private val activity: VestVideoSampleCallInActivity) {
        /**
         * The result arrives only through the two callbacks, and awaitClose keeps the producer
         * open until one of them closes it or collection is cancelled.
         */
        fun flow() = callbackFlow<Unit> {
            PermissionRequester.requestPermissions(
                activity,
                listOf(
                    Manifest.permission.READ_CALL_LOG,
                    Manifest.permission.READ_PHONE_STATE
                ),
                "为了正常使用来电秀功能，我们需要申请获取您来电时手机状态的权限",
                "您拒绝了赋予权限，相关功能将不可用",
                PhonePermissionRefusedAction(this),
                PhonePermissionGrantedSignal(this)
            )

            awaitClose()
        }
    }

    private class PhonePermissionRefusedAction(
        private val scope: ProducerScope<Unit>
    ) : () -> Unit {
        override fun invoke() {
            // Closing the producer with the error ends the flow, where RequestErrorHandler shows
            // the message (read with !!).
            scope.close(RefusedPermissionError("您拒绝了赋予权限，相关功能将不可用"))
        }
    }

    private class PhonePermissionGrantedSignal(
        private val scope: ProducerScope<Unit>
    ) : () -> Unit {
        override fun invoke() {
            // Lets a non-suspending callback send; the calling thread waits only if the channel's
            // buffer is full.
            scope.trySendBlocking(Unit)
        }
    }

    private class RequestErrorHandler(
        private val activity: VestVideoSampleCallInActivity
    ) {
        /**
         * Every error is logged, but only a refusal is shown to the user. The !! relies on that
         * error carrying a message, as PhonePermissionRefusedAction supplies.
         */
        fun handle(throwable: Throwable) {
            AppLogger.logError(throwable)

            if (throwable is RefusedPermissionError) {
                ToastUtils.show(activity, throwable.message!!)
            }
        }
    }

    private class SetupSuccessCollector(
        private val context: Context,
        private val file: File,
        private val activity: VestVideoSampleCallInActivity,
    ) : FlowCollector<Unit> {
        /**
         * Runs for each value that reaches the end of the chain: the file's path is stored under
         * the call_show_path preference key, then a success toast is shown.
         */
        override suspend fun emit(value: Unit) {
            PreferenceHelper.put(context,
                "call_show_path",
                file.toString()
            )
            ToastUtils.show(activity, "设置来电秀成功")
        }
    }
}
