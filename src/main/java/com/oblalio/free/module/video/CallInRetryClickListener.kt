package com.oblalio.free.module.video

import android.view.View

/**
 * Any click, whatever the view, calls the activity's OooOOoo.
 */
class CallInRetryClickListener(val activity: VestVideoSampleCallInActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        activity.OooOOoo()
    }

}
