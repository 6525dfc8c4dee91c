/*
 * Shows wallpaper categories as tabs, with each page a WallPaperListFragment for one category.
 * When the view model's category list arrives non-empty, the fragment copies it into types, builds
 * a fresh pager adapter over that list and ties the tab bar to the pager. It also registers a
 * login result observer, gives the view model a callback that switches pages, and posts an event
 * each time it resumes.
 */
package com.oblalio.free.module.wallpaper

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.oblalio.free.data.bean.Type
import com.oblalio.free.databinding.FragmentWallPaperSquareBinding
import com.obtanix.watchfreeskits.module.base.MYBaseFragment
import com.oblalio.free.module.wallpaper.list.WallPaperListFragment
import app.event2.EventTag
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class WallPaperSquareFragment :
    MYBaseFragment<FragmentWallPaperSquareBinding, WallPaperSquareViewModel>() {
    override val viewModel: WallPaperSquareViewModel by viewModel()
    val isSwipeRefreshEnabled: Boolean
        get() = false
    override fun isImmersive(): Boolean = false
    /**
     * The adapter below shares this list: getCount, getItem and getPageTitle all index into it,
     * and each emission clears and refills it.
     */
    private val types = arrayListOf<Type>()
    /**
     * Lazy because requireActivity only works once the fragment is attached; it is first read in
     * onActivityCreated.
     */
    private val loginObserver by lazy {
        AhzyLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
    }

    companion object {
        /**
         * The view model asks for page startPage + 1, so 0 here requests page 1.
         */
        const val startPage = 0
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        // Lets LiveData used in the layout's binding expressions refresh the views.
        mViewBinding.lifecycleOwner = this
        viewModel.typeLiveData.observe(viewLifecycleOwner) { list ->
            types.clear()
            // A null or empty list leaves types cleared and sets no new adapter.
            if (!list.isNullOrEmpty()) {
                types.addAll(viewModel.typeLiveData.value ?: listOf())
                mViewBinding.viewPager.run {
                    offscreenPageLimit = 2
                    // With this behavior only the page on screen reaches RESUMED, while its
                    // neighbours stop at STARTED.
                    adapter = object : FragmentStatePagerAdapter(
                        childFragmentManager,
                        FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
                    ) {
                        override fun setPrimaryItem(
                            container: ViewGroup,
                            position: Int,
                            `object`: Any,
                        ) {
                            val fragment = `object` as Fragment
                            super.setPrimaryItem(container, position, `object`)
                        }

                        override fun getCount(): Int {
                            return types.size
                        }

                        override fun getItem(position: Int): Fragment {
                            val paperType = types[position].id.toInt()
                            // Creating the page through the fragment factory with arguments, not
                            // through a constructor, lets the manager recreate it from saved
                            // state. For example, a type with id 5 gives the arguments
                            // PaperType=5.
                            return childFragmentManager.fragmentFactory.instantiate(
                                requireContext().classLoader,
                                WallPaperListFragment::class.java.name
                            ).apply {
                                arguments = Bundle().apply { putInt("PaperType", paperType) }
                            }
                        }

                        override fun getPageTitle(position: Int): CharSequence {
                            return types[position].name
                        }
                    }
                    mViewBinding.tabLayout.apply {
                        // Tab i takes its label from getPageTitle, which is types[i].name.
                        setupWithViewPager(mViewBinding.viewPager)
                    }
                }

            }
        }
        lifecycle.addObserver(loginObserver)
        // The view model stores this callback and passes it a page index.
        viewModel.setChangeTabAction { index ->
            mViewBinding.viewPager.setCurrentItem(index)
        }
    }

    override fun onResume() {
        super.onResume()
        // Back on the square (from a wallpaper's detail, login or VIP), the lists reload.
        EventBus.getDefault().post(EventTag())
    }
}
