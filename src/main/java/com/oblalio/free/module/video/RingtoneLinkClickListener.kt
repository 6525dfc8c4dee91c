/*
 * On click, opens an in-app web page for the current video, with the view model's videoId in the
 * query string and the constructor view's context used instead of the clicked view's.
 */
package com.oblalio.free.module.video

import android.view.View
import com.welsalia.common.module.web.WebPageFragment

class RingtoneLinkClickListener(
    private val view: View,
    private val activity: VestVideoSampleRingtoneActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        WebPageFragment.start(
            view.context,
            "https://vring.kuyin123.com/friend/YOUR_PARTNER_ID?videoId=${activity.viewModel.videoId}", null, -1)
    }
}
