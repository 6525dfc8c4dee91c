package com.welsalia.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The floating search entrance: a plain container that its listeners move (translationX) and detach from its parent. */
class SearchEntranceView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
