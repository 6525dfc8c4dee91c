/*
 * Shows a tab strip over a pager of video lists, one page per category. The fragment and its
 * adapter share one mutable list, which TabListCollector fills from the view model's repository
 * before refreshing the adapter. TabLayoutMediator keeps tabs and pages in step.
 */
package com.oblalio.free.module.video

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.trackselection.TypeListTabStrategy
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.oblalio.free.data.bean.ring.TypeListBean
import com.oblalio.free.databinding.FragmentVestVideoBinding
import com.obtanix.watchfreeskits.module.base.MYBaseFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class VestVideoFragment : MYBaseFragment<FragmentVestVideoBinding, VestVideoViewModel>() {

    override val viewModel: VestVideoViewModel by viewModel()

    override fun isLazyLoad(): Boolean = false

    companion object {
        const val defaultIndex = 0
    }

    override fun isTopBarVisible(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.setVm(viewModel)
        mViewBinding.lifecycleOwner = viewLifecycleOwner

        mViewBinding.back.setOnClickListener {
            // Back closes the whole hosting activity, not just this fragment.
            requireActivity().finish()
        }

        val tabLayout = mViewBinding.tabLayout

        // Starts empty, so the pager shows no pages until the first emission arrives.
        val tabList = ArrayList<TypeListBean>()
        val pagerAdapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                val cat = tabList[position]
                return VestVideoListFragment().apply {
                    // Each page receives its category id under the key "id".
                    arguments = bundleOf("id" to cat.id)
                }
            }

            override fun getItemCount(): Int = tabList.size
        }
        mViewBinding.viewPager.adapter = pagerAdapter
        // Attached before collection starts, so the mediator rebuilds the tabs when the adapter
        // reports its change.
        TabLayoutMediator(tabLayout, mViewBinding.viewPager, TypeListTabStrategy(tabList)).attach()

        lifecycleScope.launch {

            val repository = viewModel.repository
            // 一种是flow的写法
            repository.collect(TabListCollector(tabList, pagerAdapter))
        }
    }
}
