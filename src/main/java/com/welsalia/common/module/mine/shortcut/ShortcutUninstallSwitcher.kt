/*
 * Bundles three ad flags, splash, inter and native, as one comparable value.
 */
package com.welsalia.common.module.mine.shortcut

data class ShortcutUninstallSwitcher(val splashAd: Boolean, val interAd: Boolean, val nativeAd: Boolean)
