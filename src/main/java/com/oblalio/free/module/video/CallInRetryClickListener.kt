package com.oblalio.free.module.video

import android.view.View

/**
 * The page's back icon: any click closes the page.
 */
class CallInRetryClickListener(val activity: VestVideoSampleCallInActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }

}
