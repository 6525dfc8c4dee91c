/*
 * Shows a single wallpaper. On activity creation it binds itself and its view model to the layout
 * and registers the login and VIP result observers on its lifecycle. It then starts an
 * asynchronous OkHttp download of the URL that the view model read from the arguments, handing
 * this fragment to the callback. The save action reads wallPaperBitmap, which stays null until
 * something assigns it.
 */
package com.oblalio.free.module.wallpaper.detail

import android.graphics.Bitmap
import android.os.Bundle
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.oblalio.free.databinding.FragmentWallPaperDetailBinding
import com.obtanix.watchfreeskits.module.base.MYBaseFragment
import okhttp3.OkHttpClient
import okhttp3.Request
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class WallPaperDetailFragment :
    MYBaseFragment<FragmentWallPaperDetailBinding, WallPaperDetailViewModel>() {

    override fun isTopBarVisible() = false

    /**
     * Lazy, so requireActivity runs only when the value is first read, after the fragment is
     * attached; at construction it would throw.
     */
    private val loginObserver = lazy {
        AhzyLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
    }

    private val vipObserver = lazy {
        AhzyVipFragment.VipResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
    }

    /**
     * Koin builds the view model with this fragment's arguments as its Bundle parameter.
     */
    override val viewModel by viewModel<WallPaperDetailViewModel>(parameters = { parametersOf(arguments) })

    var wallPaperBitmap: Bitmap? = null // 持有下载的Bitmap

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mViewBinding.let {
            it.lifecycleOwner = this
            it.page = this
            it.viewModel = viewModel
        }

        // Reading .value here creates both observers now that the activity exists.
        lifecycle.addObserver(loginObserver.value)
        lifecycle.addObserver(vipObserver.value)

            // 获取 wallpaperUrl
            val wallpaperUrl = viewModel.wallPaperUrl

            val client = OkHttpClient()

            // With no URL in the arguments, the request is null and no download starts.
            val request = wallpaperUrl?.let {
                Request.Builder()
                    .url(it)
                    .build()
            }

            // enqueue returns at once; the callback later runs on an OkHttp worker thread, not the
            // main thread.
            request?.let { client.newCall(it).enqueue(WallPaperDownloadCallback(this)) }
    }



}
