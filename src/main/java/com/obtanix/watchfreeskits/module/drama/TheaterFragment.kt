/*
 * Hosts the theater screen: a tab bar and pager with one CategoryListFragment per drama category.
 * onActivityCreated binds the view model, registers itself as its listener and, if the SDK
 * started, requests categories. TheaterCategoryCallback stores them in the view model and calls
 * onDataChanged, which rebuilds the pager. onRefresh, called by the view model on its event,
 * repeats the request.
 */
package com.obtanix.watchfreeskits.module.drama

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.welsalia.common.AdHelper
import com.welsalia.common.util.ConfigUtil
import com.welsalia.base.util.ActivityStarter
import com.bytedance.sdk.djx.DJXSdk
import com.obtanix.watchfreeskits.databinding.FragmentTheaterBinding
import com.obtanix.watchfreeskits.module.base.MYBaseFragment
import com.obtanix.watchfreeskits.module.search.SearchFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 剧场
 */
class TheaterFragment : MYBaseFragment<FragmentTheaterBinding, TheaterViewModel>(), TheaterViewModel.Listener {

    /**
     * Provided through Koin and exposed to the base class through viewModel.
     */
    private val theaterViewModel by viewModel<TheaterViewModel>()

    override fun isTopBarVisible(): Boolean = false

    override val viewModel: TheaterViewModel get() = theaterViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = theaterViewModel
        // Lets LiveData used in the layout bindings update with this fragment's lifecycle.
        mViewBinding.lifecycleOwner = this

        // Set before the request below so the callback can reach this fragment.
        theaterViewModel.listener = this

        theaterViewModel.showLoading("加载中...")

        // 获取短剧分类列表
        if (DJXSdk.isStartSuccess()) {
            DJXSdk.service().requestDramaCategoryList(TheaterCategoryCallback(theaterViewModel))
        }

        // The search entry is hidden only when ads are not turned off and the channel is huawei.
        if (!ConfigUtil.isAdFree() && AdHelper.getChannel(requireContext()) == "huawei") {
            mViewBinding.llSearch.visibility = View.GONE
        }
        mViewBinding.llSearch.setOnClickListener { ActivityStarter(this).startFragment(SearchFragment::class.java) }
    }

    override fun onDataChanged() {
        // With no categories, a single 都市 tab is shown, so the pager is never empty.
        val categories = if (theaterViewModel.categories.size == 0) listOf<String>("都市") else theaterViewModel.categories
        mViewBinding.viewPager.offscreenPageLimit = 3
        // A fresh adapter is built on every call; only the current page is resumed, while up to
        // three pages on each side stay alive.
        mViewBinding.viewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getPageTitle(position: Int): CharSequence = categories[position]
            override fun getItem(position: Int): Fragment {
                val args = Bundle().apply {
                    putString("drama_category", categories[position])
                }
                // Arguments are attached after the fragment factory creates the page; the app's
                // class loader, as the system one cannot load app classes.
                val fragmentName = childFragmentManager.fragmentFactory.instantiate(requireContext().classLoader, CategoryListFragment::class.java.name)
                fragmentName.arguments = args
                return fragmentName
            }
            override fun getCount(): Int = categories.size
        }
        mViewBinding.tabLayout.setupWithViewPager(mViewBinding.viewPager)
        // Always reselects the first tab after a rebuild.
        mViewBinding.viewPager.currentItem = DEFAULT_TAB
        mViewBinding.tabLayout.addOnTabSelectedListener(TheaterTabListener(this))
    }

    override fun onRefresh() {
        if (DJXSdk.isStartSuccess()) {
            DJXSdk.service().requestDramaCategoryList(TheaterCategoryCallback(theaterViewModel))
        }
    }

    companion object {
        const val DEFAULT_TAB = 0
    }
}
