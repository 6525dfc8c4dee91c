/*
 * Scales progress against viewModel.video size into the 0 to 10000 ClipDrawable level; 250 of 1000
 * gives 2500.
 */
package com.oblalio.free.module.video

class ClipLevelUpdater(val activity: VestVideoSampleCallInActivity) :
    (Long) -> Unit {
    override fun invoke(progress: Long) {
        activity.apply {
            clipDrawable.level = (progress * 10000 / viewModel.video!!.size).toInt()
        }
    }

}
