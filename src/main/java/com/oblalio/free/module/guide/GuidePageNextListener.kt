/*
 * Handles taps on a guide page's button. On any page but the last, it advances the pager by one.
 * On the last page, it writes the guide flag into the package-named preferences, opens the main
 * screen and finishes the hosting activity. The stored position must match the page the listener
 * was built for.
 */
package com.oblalio.free.module.guide

import android.content.Context
import android.content.Intent
import android.view.View
import com.welsalia.base.util.ActivityStarter
import com.oblalio.free.databinding.FragmentVestGuidePageBinding
import com.oblalio.free.module.main.VestMainActivity

/**
 * Moves the guide to the next page; on the last page marks the guide as seen and opens the main screen.
 */
internal class GuidePageNextListener(val position: Int, val fragment: VestGuidePageFragment)
    : View.OnClickListener {

    override fun onClick(v: View?) {
        // With three guide images, only position 2 takes this branch.
        if (position == fragment.guideImages.size - 1) {
            val defaultSharedPreferences = fragment.requireContext().run {getSharedPreferences(packageName, Context.MODE_PRIVATE)}
            defaultSharedPreferences.edit().putBoolean("sp_guide_status", false).apply()
            ActivityStarter(fragment).apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP }
                .startActivity(VestMainActivity::class.java, null)
            fragment.activity?.finish()
        } else {
            fragment.mViewBinding.viewPager
                .currentItem = position + 1
        }
    }
}
