/*
 * Shows an update prompt as a dialog that back press and outside touches cannot close, with the
 * layout, top image and confirm background optionally taken from AdHelper.styleConfig. The confirm
 * button either downloads the APK in the app or goes to jumpToMarket, which picks a store by
 * device manufacturer and falls back to a browser page or the direct download. downloadApk and its
 * failure branch change the shared forceUpdate and downloadUrl fields, so a failed download sends
 * later confirm clicks down the store path. Both buttons are disabled while a download runs.
 */
package com.welsalia.common.module.update

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.welsalia.base.util.ApkInstaller
import com.welsalia.common.AdHelper
import com.welsalia.common.R
import com.welsalia.common.net.AhzyApi
import com.welsalia.common.util.AppUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent

/**
 * versionCode names the cached APK file, so each version maps to one path that is reused if the
 * file already exists.
 */
class UpdateDialog(
    context: Activity,
    content: String?,
    val versionCode: Int,
    hideCancel: Boolean,
    var forceUpdate: Boolean,
    var downloadUrl: String?
) :
    Dialog(context, R.style.mydialog), View.OnClickListener {
    val cancelButton: TextView
    val confirmButton: TextView

    companion object {
        const val DEFAULT_CODE = 0
    }

    init {
        val layoutRes = AdHelper.styleConfig.layoutRes
        // A custom layout must still contain the updateContent, updateCancel and updateConfirm
        // ids, and topImage when a top image is set, because the views are looked up by these ids
        // and used directly.
        setContentView(layoutRes ?: R.layout.dialog_update)
        AdHelper.styleConfig.topImageRes?.let { topImageRes ->
            findViewById<ImageView>(R.id.topImage).setImageResource(topImageRes)
        }
        findViewById<TextView>(R.id.updateContent).text = content
        cancelButton = findViewById(R.id.updateCancel)
        confirmButton = findViewById(R.id.updateConfirm)
        AdHelper.styleConfig.backgroundRes?.let { backgroundRes ->
            confirmButton.background = AppCompatResources.getDrawable(context, backgroundRes)
        }
        cancelButton.setOnClickListener(this)
        confirmButton.setOnClickListener(this)
        // With cancel hidden, confirm is the only way out, since the dialog also ignores back
        // press and outside touches.
        if (hideCancel) {
            cancelButton.visibility = View.GONE
        }
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    /**
     * Returns true only when a new download was started, and the callers then disable both
     * buttons. It returns false when the file already exists and installation is handed to
     * ApkInstaller at once. Example: versionCode 42 gives the path externalCacheDir/42.apk, or
     * cacheDir/42.apk when there is no external cache dir.
     */
    fun downloadApk(): Boolean {
        val savePath = buildString {
            append(context.externalCacheDir?.path ?: context.cacheDir.path)
            append('/')
            append(versionCode)
            append(".apk")
        }
        if (File(savePath).exists()) {
            ApkInstaller.install(context, savePath)
            return false
        } else {
            // 下载新版本
            MainScope().launch(Dispatchers.IO) {
                // Any exception while resolving AhzyApi or making the request becomes a null
                // response. This includes the non-null assertion on downloadUrl, and it sends the
                // code to the failure branch.
                val response = try {
                    val api = KoinJavaComponent.get<AhzyApi>(AhzyApi::class.java, null, null)
                    api.downloadFile(downloadUrl!!)
                } catch (e: Exception) {
                    null
                }
                if (response != null) {
                    // saveApk writes the response to savePath and reports progress through a
                    // DownloadProgressListener bound to this dialog.
                    AppUtils.saveApk(
                        context, response, savePath,
                        DownloadProgressListener(this@UpdateDialog)
                    )
                } else {
                    // Clearing these fields makes a later confirm click skip the forced-download
                    // branch. ResetDialogStateBlock is then run on the main dispatcher.
                    forceUpdate = false
                    downloadUrl = null
                    withContext(Dispatchers.Main, ResetDialogStateBlock(this@UpdateDialog))
                }
            }
            return true
        }
    }

    /**
     * 跳转到应用市场
     */
    fun jumpToMarket() {
        // The upper-cased manufacturer maps to a short store key, and manufacturers that are not
        // listed give null.
        val packageName: String? = when (Build.MANUFACTURER.uppercase()) {
            "OPPO", "REALME", "ONEPLUS" -> "oppo"
            "VIVO" -> "vivo"
            "XIAOMI", "REDMI" -> "xiaomi"
            "HUAWEI" -> "huawei"
            "HONOR" -> "honor"
            else -> null
        }
        // The fallbacks run only when both isInstalled checks return false. If either returns
        // true, this method starts nothing itself.
        if (!AppUtils.isInstalled(
                context,
                false,
                packageName,
                null
            )
        ) {
            if (!AppUtils.isInstalled(context, false, null, null)) {
                // With no download URL, a browser page keyed by this app's package name is opened
                // as a new task. Otherwise the APK is downloaded.
                if (downloadUrl.isNullOrEmpty()) {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://a.app.qq.com/o/simple.jsp?pkgname=" + context.packageName)
                    )
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                } else {
                    if (downloadApk()) {
                        // 正在下载 禁用按钮
                        cancelButton.isEnabled = false
                        confirmButton.isEnabled = false
                    }
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.updateCancel -> {
                dismiss()
            }

            R.id.updateConfirm -> {
                // If downloadApk returns false because the file is already cached, the buttons
                // stay enabled so the user can press confirm again.
                if (forceUpdate && !downloadUrl.isNullOrEmpty()) {
                    if (downloadApk()) {
                        // 正在下载 禁用按钮
                        cancelButton.isEnabled = false
                        confirmButton.isEnabled = false
                    }
                    return
                }
                jumpToMarket()
            }
        }
    }
}
