/*
 * Gives the drama detail player its draw-ad episode positions, read from the fragment's
 * episodeMarks, and builds a new DramaDrawAdView for each view request.
 */
package com.obtanix.watchfreeskits.module.drama

import com.bytedance.sdk.djx.IDJXCustomView
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaAdCustomProvider

class DetailAdProvider(val fragment: DramaDetailFragment) : IDJXDramaAdCustomProvider() {


    override fun getDetailDrawAdPositions(): List<Int> = fragment.episodeMarks

    override fun getDetailAdDrawView(): IDJXCustomView {
        return DramaDetailFragment.DramaDrawAdView(
            fragment.requireContext(),
            activity = fragment.requireActivity()
        )
    }

}
