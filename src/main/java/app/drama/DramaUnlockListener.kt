/*
 * Unlock handler for the drama SDK. It confirms every unlock request as an ad unlock and reports
 * every custom ad request as rewarded, without showing an ad. It also logs each stage of the
 * unlock flow so the sequence can be traced.
 */
package app.drama

import com.bytedance.sdk.djx.DJXRewardAdResult
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod
import logging.AppLogger

class DramaUnlockListener : IDJXDramaUnlockListener {
    override fun showCustomAd(
        drama: DJXDrama, callback: IDJXDramaUnlockListener.CustomAdCallback
    ) {
        AppLogger.log("unlockCustom: $drama")
        // A reward result of true goes straight back to the SDK, so the drama is treated as
        // unlocked as soon as this is called.
        callback.onRewardVerify(DJXRewardAdResult(true))
    }

    override fun unlockFlowEnd(
        drama: DJXDrama, status: IDJXDramaUnlockListener.UnlockErrorStatus?, error: Map<String, Any?>?
    ) {
        AppLogger.log("unlockFlowEnd: $drama")
    }

    override fun unlockFlowStart(
        drama: DJXDrama, callback: IDJXDramaUnlockListener.UnlockCallback, flow: Map<String, Any?>?
    ) {
        // Confirms right away using the drama's own id and the ad method, so the request never
        // waits on any input.
        callback.onConfirm(DJXDramaUnlockInfo(drama.id, 2, DJXDramaUnlockMethod.METHOD_AD, false))
        AppLogger.log("unlockFlowStart: $drama")
    }

}
