/*
 * Runs the search screen. It binds the view model to the layout and wires up the cancel button,
 * the search button and the keyboard's editor action. It focuses the input field and opens the
 * soft keyboard. A view pager shows three pages, each a RandomListFragment that gets its tab index
 * as an argument. The view model's saved state is seeded from the host activity's intent extras.
 * When the view is created, an interstitial may show first.
 */
package com.oblalio.free.module.home

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.media3.common.util.UnstableApi
import com.welsalia.common.util.ConfigUtil
import com.welsalia.common.topon.InterstitialAdHelper
import com.oblalio.free.R
import com.oblalio.free.databinding.ActivityVestSearchBinding
import com.oblalio.free.module.home.new_file.NewRingtonePlayFragment
import com.oblalio.free.module.home.new_file.RandomListFragment
import org.koin.androidx.viewmodel.ext.android.stateViewModel
import statusbar.StatusBarHelper

/**
 * @Description：搜索结果
 */
class VestSearchFragment :
    NewRingtonePlayFragment<ActivityVestSearchBinding, VestSearchViewModel>() {


    companion object {
        const val INTENT_INPUT = "input"
    }

    // The view model's saved state is seeded from the host activity's intent extras.
    // When the host activity was started without extras, the view model gets an empty bundle, so
    // its saved-state keys read as defaults.
    override val viewModel: VestSearchViewModel by stateViewModel(state = { requireActivity().intent.extras ?: bundleOf() })

    override fun isTopBarVisible(): Boolean = false

    override fun onViewCreated2(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated2(view, savedInstanceState)

        // The interstitial shows only when the user is not ad-free and the "inter_search" config
        // flag is true. The trailing lambda does nothing once it closes.
        if(!ConfigUtil.isAdFree() && ConfigUtil.getBoolean("inter_search")){
            InterstitialAdHelper.show(requireActivity(), "YOUR_TOPON_PLACEMENT_ID", "inter_search") {}
        }

    }

    override val stateConfig
        get() = super.stateConfig.apply {
            // apply changes the parent's config object and returns it, so only the empty-state
            // layout is replaced.
            layoutEmpty = R.layout.layout_empty
        }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        StatusBarHelper.setTransparent(requireActivity())
        StatusBarHelper.setLightMode(requireActivity())
    }

    @UnstableApi
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setting viewLifecycleOwner rather than the fragment ties the binding's LiveData
        // observers to the view's lifetime, so they stop when the view is destroyed.
        mViewBinding.vm = viewModel
        mViewBinding.lifecycleOwner = viewLifecycleOwner

        mViewBinding.cancel.setOnClickListener {
            requireActivity().finish()
        }
        mViewBinding.search.setOnClickListener(HomeTabClickListener(this, 0))




        mViewBinding.inputEdit.apply {
            setOnEditorActionListener(SearchEditorActionListener(this@VestSearchFragment, mViewBinding.inputEdit))
            // Focus is requested before showSoftInput because the input method only opens the
            // keyboard for a focused view.
            requestFocus()
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(this, 0)

        }

        // Keeps one page on each side of the current page alive. With three pages, the middle page
        // keeps all of them alive.
        mViewBinding.viewPager.offscreenPageLimit = 1
        // With this behavior, only the visible page reaches RESUMED. Pages beyond the offscreen
        // limit are destroyed, and their state is saved.
        mViewBinding.viewPager.adapter = object : FragmentStatePagerAdapter(
            childFragmentManager,
            FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount(): Int {
                return 3
            }

            override fun getItem(position: Int): Fragment {
                // Creating the page through the child manager's fragment factory lets that factory
                // supply the instance. The tab index 0, 1 or 2 is then passed as "position_tab".
                val fragment = childFragmentManager.fragmentFactory.instantiate(
                    requireContext().classLoader,
                    RandomListFragment::class.java.name
                )
                fragment.arguments = bundleOf("position_tab" to position)
                return fragment
            }

            override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
                `object` as Fragment

                super.setPrimaryItem(container, position, `object`)
            }

            override fun getPageTitle(position: Int): CharSequence {
                // Every page has an empty title.
                return ""
            }

        }


    }

}
