package com.welsalia.topon.module.nativee

import androidx.fragment.app.FragmentActivity

/** Loads TopOn native ads for a screen (the screen's ad helper; the ad SDK is a stand-in). */
class NativeAdHelper2(private val activity: FragmentActivity)
