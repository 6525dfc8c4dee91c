/*
 * Advances the splash activity's progress bar one step per run, only while splashDone is true.
 */
package app.splash2

import com.obtanix.watchfreeskits.module.splash.SplashActivity

class SplashProgressTicker(private val activity: SplashActivity) : Runnable {

    override fun run() {
        if (activity.splashDone) {
            activity.progress =  activity.progress + 1
            // At 80 the flag is cleared, so any later run leaves progress at 80.
            if( activity.progress == 80) {
                activity.splashDone = false
            }
            activity.progressBar?.progress = activity.progress
        }
    }
}
