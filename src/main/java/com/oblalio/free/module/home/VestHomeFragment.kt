/*
 * Builds the home screen: on view creation it binds the view model and this fragment to the
 * layout, wires click and scroll listeners, and fills a three-page ViewPager of
 * CommendListFragment pages whose selection sets a title taken from the view model's
 * titleTypeList. Each resume refreshes the time-based greeting and the membership label, so both
 * follow the clock and the ad-free state whenever the screen comes back.
 */
package com.oblalio.free.module.home

import com.welsalia.common.util.ConfigUtil

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.media3.ui.DismissOrOpenClickListener
import androidx.media3.ui.SearchOrRenameClickListener
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.listener.OnItemClickCallback
import com.obtanix.watchfreeskits.module.mine.ItemClickHandler
import com.welsalia.base.util.ActivityStarter
import com.oblalio.free.data.bean.ring.TypeListBean
import com.oblalio.free.databinding.FragmentVestHomeBinding
import com.oblalio.free.module.colorfulringtone.ColorfulRingtoneClickListener
import com.oblalio.free.module.home.commend_list.CommendListFragment
import com.oblalio.free.util.WrapContentLinearLayoutManager
import java.time.LocalTime
import org.koin.androidx.viewmodel.ext.android.viewModel
import outline.LocalTimeOutline

@SuppressLint("UnsafeOptInUsageError")
class VestHomeFragment: VestRingtonePlayFragment<FragmentVestHomeBinding, VestHomeViewModel>() {
    override val viewModel: VestHomeViewModel by viewModel()

    fun shouldShowFlowAd(): Boolean {
        return false
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return WrapContentLinearLayoutManager(requireContext())
    }

    override fun onResume() {
        super.onResume()
        // java.time.LocalTime exists only from API 26 (O), so older devices get an empty greeting
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val now = LocalTime.now()
            // The thresholds are tested in order and the first one the current time is before
            // wins; a time past all of them falls through to the last text, so the thresholds must
            // stay ascending for every branch to be reachable.
            mViewBinding.tvRegards.text =
                if (now.isBefore(LocalTimeOutline.lateNightTime())) {
                    "夜深了"
                } else if (now.isBefore(LocalTimeOutline.morningTime())) {
                    "早上好"
                } else if (now.isBefore(LocalTimeOutline.forenoonTime())) {
                    "上午好"
                } else if (now.isBefore(LocalTimeOutline.noonTime())) {
                    "中午好"
                } else if (now.isBefore(LocalTimeOutline.afternoonTime())) {
                    "下午好"
                } else if (now.isBefore(LocalTimeOutline.eveningTime())) {
                    "晚上好"
                } else {
                    "夜深啦，该休息啦"
                }
        } else {
            mViewBinding.tvRegards.text = ""
        }
        // Rechecked on every resume so the label changes as soon as the ad-free state changes
        // while the user is away from this screen.
        mViewBinding.tvHomeMember.text =
            if (ConfigUtil.isAdFree()) "已是尊贵会员" else "升级尊贵会员"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.vm = viewModel
        mViewBinding.page = this
        // Using the view lifecycle rather than the fragment's own lets LiveData bindings such as
        // the hot word stop when the view is destroyed while the fragment lives on.
        mViewBinding.lifecycleOwner = viewLifecycleOwner

        // Bold is applied through the text paint rather than through a typeface.
        mViewBinding.tvRegards.paint.isFakeBoldText = true

        mViewBinding.rvTypeList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        mViewBinding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                RecyclerView.VERTICAL
            )
        )
        // Replaces the default TypeItemClickListener before the binding receives it a few lines
        // below, so the rank list uses this handler.
        rankItemClick = ItemClickHandler(this, 1)
        mViewBinding.pic1.setOnClickListener(ColorfulRingtoneClickListener(this, 1))
        mViewBinding.pic2.setOnClickListener(DismissOrOpenClickListener(this, 4))
        mViewBinding.setOnRankItemClick(rankItemClick)
        mViewBinding.search.setOnClickListener(SearchOrRenameClickListener(this, 3))
        mViewBinding.appBarLayout.addOnOffsetChangedListener(HomeAppBarOffsetListener(this))

        // With three pages, a limit of two keeps every page alive once it has been created.
        mViewBinding.viewPager.offscreenPageLimit = 2
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT leaves only the visible page resumed; the other
        // pages stop at STARTED.
        mViewBinding.viewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment {
                // Each page is a new CommendListFragment made through the fragment factory and
                // told its index through position_tab, so page 2 gets position_tab = 2.
                val fragment = childFragmentManager.fragmentFactory.instantiate(
                    requireContext().classLoader,
                    CommendListFragment::class.java.name
                )
                fragment.arguments = Bundle().apply {
                    putInt("position_tab", position)
                }
                return fragment
            }
            override fun getCount(): Int {
                // Must not exceed the size of titleTypeList, which onPageSelected indexes by page
                // position.
                return 3
            }

            override fun getPageTitle(position: Int): CharSequence {
                return ""
            }

            override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
                super.setPrimaryItem(container, position, `object` as Fragment)
            }
        }
        mViewBinding.viewPager.addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(p0: Int) {
                    // The page index maps straight onto titleTypeList, so selecting page 1 shows
                    // the name of its second entry.
                    mViewBinding.tvTypeTitle.text = viewModel.titleTypeList[p0].name
                }

                override fun onPageScrolled(
                    p0: Int,
                    p1: Float,
                    p2: Int
                ) {
                }

                override fun onPageScrollStateChanged(p0: Int) {
                }
            }
        )
    }

    /**
     * Starts as a TypeItemClickListener and is replaced in onViewCreated before the binding reads
     * it.
     */
    var rankItemClick: OnItemClickCallback<TypeListBean> = TypeItemClickListener()

    companion object {
        const val defaultTab = 0
    }
}
