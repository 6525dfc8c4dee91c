/*
 * Keeps the list fragment's pull-to-refresh view enabled only while its app bar is fully expanded.
 */
package com.welsalia.base.arch

import com.welsalia.base.databinding.FragmentBaseListWithHeaderBinding
import com.google.android.material.appbar.AppBarLayout

class RefreshOffsetListener(private val fragment: BaseListWithHeaderFragment) : AppBarLayout.OnOffsetChangedListener {
  /**
   * The offset is 0 when expanded and negative while collapsing, so -40 disables refresh and 0
   * enables it again.
   */
  override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
    (fragment.obtainBinding() as FragmentBaseListWithHeaderBinding).refreshLayoutView.setEnabled(verticalOffset >= 0)
  }
}
