package com.welsalia.common.data.bean

import androidx.databinding.ObservableBoolean

/** A product in the goods list, with whether it is the selected one. */
class GoodInfoWrap(val goodInfo: GoodInfo) {
    val select = ObservableBoolean(false)
}
