package com.oblalio.free.module.home

import com.google.android.material.appbar.AppBarLayout

/**
 * Allows pull-to-refresh only while the app bar is fully expanded.
 */
class HomeAppBarOffsetListener(val fragment: VestHomeFragment): AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // verticalOffset is 0 when fully expanded and negative while collapsing.
        fragment.swipeRefreshLayout?.isEnabled = verticalOffset >= 0
    }

}
