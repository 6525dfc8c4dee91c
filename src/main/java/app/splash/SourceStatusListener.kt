/*
 * Ad-source status listener whose six bidding and loading callbacks are all empty, so SplashLoader
 * registers it without any of these events being acted on.
 */
package app.splash

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import com.anythink.core.api.AdError

/**
 * 广告源状态监听
 */
class SourceStatusListener : ATAdSourceStatusListener {
    override fun onAdSourceBiddingAttempt(p0: ATAdInfo?) {
    }

    override fun onAdSourceBiddingFilled(p0: ATAdInfo?) {
    }

    override fun onAdSourceBiddingFail(p0: ATAdInfo?, p1: AdError?) {
    }

    override fun onAdSourceAttempt(p0: ATAdInfo?) {
    }

    override fun onAdSourceLoadFilled(p0: ATAdInfo?) {
    }

    override fun onAdSourceLoadFail(p0: ATAdInfo?, p1: AdError?) {
    }
}
