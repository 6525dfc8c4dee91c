/*
 * Applies the same splicing as AdFlowAdapter to ViewPager2 pages, with a fixed interval of 5.
 * createFragment gives each ad position an AdPageFragment and maps every other position back to
 * the inner adapter's pages.
 */
package com.welsalia.modulecommon.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.anythink.nativead.api.ATNativeAdView
import com.welsalia.topon.module.nativee.NativeAdHelper2

/**
 * The pages of [adapter] with a native ad page after every [adInterval] of them while
 * [showAdCondition] holds.
 */
class AdFlowFragmentAdapter(
    fragment: Fragment,
    private val adapter: FragmentStateAdapter,
    val showAdCondition: () -> Boolean,
) : FragmentStateAdapter(fragment) {
    val adInterval = 5

    override fun getItemCount(): Int {
        val count = adapter.itemCount
        return if (showAdCondition()) count + count / adInterval else count
    }

    override fun createFragment(position: Int): Fragment {
        if (!showAdCondition()) return adapter.createFragment(position)
        // With interval 5, pages 5 and 11 are ads. 12 inner pages give 12 + 12/5 = 14 pages, and
        // page 13 maps to 13 - 14/6 = 11.
        if ((position + 1) % (adInterval + 1) == 0) return AdPageFragment()
        return adapter.createFragment(position - (position + 1) / (adInterval + 1))
    }

    /** A page that shows one native ad. */
    class AdPageFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            // The ad loads into a detached view that is returned as the page, so every newly
            // created ad page starts its own load.
            val adView = ATNativeAdView(inflater.context)
            NativeAdHelper2(requireActivity()).loadNativeAd(AdFlowAdapter.AD_PLACEMENT_ID, adView)
            return adView
        }
    }
}
