package com.welsalia.common.module.mine.shortcut

/** The application's ad configuration: its three ad placement ids. */
class PriceBindingAdapter(val placementId1: String, val placementId2: String, val placementId3: String)
