/*
 * Shows one video's details inside a FragmentAttachActivity host. VideoNavigator.start puts the
 * VideoRes under the extra key "videoRes", and AstDetailsViewModel reads that same key from its
 * saved state, so opening the screen any other way leaves the view model without its video.
 */
package com.ralveza.ast

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.util.ActivityStarter
import com.welsalia.modulecommon.base.FragmentAttachActivity
import com.welsalia.modulecommon.util.setWallpaperAndSystemBar
import com.ralveza.ast.data.bean.VideoRes
import com.ralveza.ast.databinding.AstActivityDetailsBinding

class AstDetailsActivity : BaseVMFragment<AstActivityDetailsBinding, AstDetailsViewModel>() {

    object VideoNavigator {
        // 以 FragmentAttachActivity 承载本页面，并传入 videoRes
        @JvmStatic
        fun start(fragmentOrActivity: LifecycleOwner, videoRes: VideoRes) {
            val starter = ActivityStarter(fragmentOrActivity)
            // This key must match the "videoRes" key AstDetailsViewModel reads with a non-null
            // assertion.
            starter.putExtras("videoRes", videoRes)
            starter.startFragmentByName(AstDetailsActivity::class.java.name, FragmentAttachActivity::class.java, null)
        }
    }

    override val viewModel by activityIntentViewModel<AstDetailsViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setWallpaperAndSystemBar(true)
        mViewBinding.apply {
            vm = viewModel
            // The view lifecycle owner makes bound LiveData stop updating once the view is
            // destroyed, even while the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
        }.tvSeeDetails.setOnClickListener {

        }
    }
}
