package com.welsalia.base.widget.tab

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.FragmentTabHost

/** The tab host of the app's main screens: each tab shows one fragment in the content view. */
@Suppress("DEPRECATION")
class StableFragmentTabHost(context: Context, attrs: AttributeSet?) : FragmentTabHost(context, attrs)
