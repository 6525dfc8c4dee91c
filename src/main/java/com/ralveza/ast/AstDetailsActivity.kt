package com.ralveza.ast

import android.os.Bundle
import android.view.View
import androidx.activity.result.OooO0OO_2
import androidx.lifecycle.LifecycleOwner
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.LifecycleOwnerWrapper
import com.welsalia.modulecommon.base.FragmentAttachActivity
import com.welsalia.modulecommon.util.setWallpaperAndSystemBar
import com.ralveza.ast.data.bean.VideoRes
import com.ralveza.ast.databinding.AstActivityDetailsBinding

class AstDetailsActivity : BaseVMFragment() {

    object VideoNavigator {
        // 以 FragmentAttachActivity 承载本页面，并传入 videoRes
        @JvmStatic
        fun start(fragmentOrActivity: LifecycleOwner, videoRes: VideoRes) {
            // The "videoRes" key must match the one AstDetailsViewModel reads from its
            // SavedStateHandle.
            OooO0OO_2.OooO0O0(
                LifecycleOwnerWrapper(fragmentOrActivity),
                arrayOf<Any>("videoRes", videoRes),
                AstDetailsActivity::class.java,
                "T::class.java.name",
                FragmentAttachActivity::class.java,
                null
            )
        }
    }

    private val viewModel by activityIntentViewModel<AstDetailsViewModel>()

    override fun createViewModel(): BaseViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setWallpaperAndSystemBar(true)
        (getBinding() as AstActivityDetailsBinding).apply {
            vm = viewModel
            // The binding follows the view's lifecycle rather than the fragment's, so LiveData
            // updates stop once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }.tvSeeDetails.setOnClickListener {

        }
    }
}
