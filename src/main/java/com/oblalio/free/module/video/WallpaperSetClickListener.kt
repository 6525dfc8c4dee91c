/*
 * Click handler that routes setting a live wallpaper from url through WatchAdGate, keyed by the
 * dialog and ad preference names, with LiveWallpaperAction as the gated action.
 */
package com.oblalio.free.module.video

import android.view.View
import com.oblalio.free.module.base.LiveWallpaperAction
import com.oblalio.free.module.base.WatchAdGate

class WallpaperSetClickListener(
    val fragment: VestVideoDetailItemFragment,
    val url: String
) : View.OnClickListener {
    override fun onClick(v: View?) {
        WatchAdGate.requireWatchAd(
            fragment,
            "is_show_dialog_on_set_live_wallpaper",
            "is_show_ad_on_set_live_wallpaper",
            LiveWallpaperAction(
                fragment,
                url
            )
        )
    }

}
