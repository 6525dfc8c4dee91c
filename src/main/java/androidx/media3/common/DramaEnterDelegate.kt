/*
 * Sends a picked drama to the detail screen. onEnter stores the drama and its entry source in
 * DramaDetailFragment's static fields, then launches the screen with just the context.
 */
package androidx.media3.common

import android.content.Context
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaEnterDelegate
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.obtanix.watchfreeskits.module.drama.DramaDetailFragment

/**
 * The home feed's "enter drama" delegate: opens the picked drama in the detail screen, entered
 * from `from`. type selects the delegate's action; 2, the one the feed uses, opens the detail.
 */
class DramaEnterDelegate(
    private val from: DJXWidgetDramaDetailParams.DJXDramaEnterFrom,
    private val type: Int,
) : IDJXDramaEnterDelegate {
    override fun onEnter(context: Context, drama: DJXDrama) {
        // Written before launch because launch gets nothing but the context; each enter overwrites
        // the previous values.
        DramaDetailFragment.currentDrama = drama
        DramaDetailFragment.enterFrom = from
        DramaDetailFragment.launch(context)
    }
}
