/*
 * Shows ringtone categories as tabs over a ViewPager2, with each page built as a list fragment
 * that receives its category bean. Categories come from the view model's ringRepository flow, and
 * each emission replaces one shared list that both the pager adapter and the tab mediator read by
 * position. The view model's selectedRing drives navigation to PlayFragment and the mini player,
 * and it is checked again on resume for its collect state.
 */
package com.oblalio.free.module.colorfulringtone

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.UnstableApi
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welsalia.common.util.ConfigUtil
import com.welsalia.common.topon.InterstitialAdHelper
import com.google.android.material.tabs.TabLayoutMediator
import com.oblalio.free.data.bean.ring.TypeListBean
import com.oblalio.free.databinding.FragmentVestColorfulRingtoneBinding
import com.obtanix.watchfreeskits.module.base.MYBaseFragment
import com.oblalio.free.module.home.new_file.PlayFragment
import com.oblalio.free.util.createPlayer
import com.oblalio.free.util.loadCachedMedia
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.StatusBarHelper
import logging.AppLogger

class VestColorfulRingtoneFragment : MYBaseFragment<FragmentVestColorfulRingtoneBinding, VestColorfulRingtoneViewModel>() {

    override val viewModel: VestColorfulRingtoneViewModel by viewModel()

    fun isAdEnabled(): Boolean {
        return false
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        // The interstitial shows only when the user is not ad-free and the "inter_colorful"
        // switch is on.
        if (!ConfigUtil.isAdFree() && ConfigUtil.getBoolean("inter_colorful")) {
            InterstitialAdHelper.show(requireActivity(), "YOUR_INTERSTITIAL_PLACEMENT_ID", "inter_colorful") {}
        }
    }

    override fun onResume() {
        super.onResume()
        // When no ring has been selected yet, nothing is checked.
        viewModel.selectedRing.value?.let {
            viewModel.checkCollectState(it)
        }
    }

    @UnstableApi
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        StatusBarHelper.setTransparent(requireActivity());
        StatusBarHelper.setLightMode(requireActivity());

        mViewBinding.vm = viewModel
        mViewBinding.lifecycleOwner = viewLifecycleOwner

        // The single player is created from the view lifecycle owner, and the previous-button
        // handler reuses it.
        val player = viewLifecycleOwner.createPlayer(null)

        viewModel.selectedRing.observe(viewLifecycleOwner) {
            // Null values are skipped. LiveData hands its current value to each new observer, so a
            // ring that is already selected opens PlayFragment again when the view is recreated.
            it ?: return@observe
            PlayFragment.start(requireContext(), it)
        }

        // 点击搜索
        mViewBinding.search.setOnClickListener {}

        val tabLayout = mViewBinding.tabLayout

        // 用于存储列表
        val list = arrayListOf<TypeListBean>()

        // The adapter reads the shared list at call time, so the list must change only together
        // with notifyDataSetChanged below.
        val myAdapter = object : FragmentStateAdapter(this) {

            override fun getItemCount() = list.size
            override fun createFragment(position: Int): Fragment {
                val fragment = VestColorfulRingtoneListFragment()
                // Each page gets its category bean under the key "item".
                fragment.arguments = bundleOf("item" to list[position])
                return fragment
            }
        }

        mViewBinding.viewPager.adapter = myAdapter

        TabLayoutMediator(tabLayout, mViewBinding.viewPager) { tab, position ->
            // 设置选项卡标题
            tab.text = list[position].name
        }.attach()

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.ringRepository.collect {
                val cols = it.data?.data
                // A null response or null data yields an empty list, which clears every tab and
                // page.
                val items = cols?.cols ?: arrayListOf()

                // 清空列表
                list.clear()
                // 添加新的分类
                list.addAll(items)
                // 通知数据改变
                myAdapter.notifyDataSetChanged()

                if (list.isNotEmpty()) {
                    // 选择默认 还是指定的默认 0
                    tabLayout.post {
                        // The selection is posted so it runs after the tabs have been rebuilt from
                        // the new list.
                        tabLayout.selectTab(tabLayout.getTabAt(DEFAULT_INDEX))
                    }
                }

                // Any message is logged as an error, even when data arrived with it.
                it.message?.let { tip ->
                    AppLogger.e(tip)
                }
            }
        }

        mViewBinding.cancel.setOnClickListener { parentFragmentManager.popBackStack() }

        // 上一首
        mViewBinding.ivChangePlay.setOnClickListener {
            viewModel.playPrevious()
            // playPrevious changes the selection first, so play then loads the newly selected
            // ring.
            play(player)
        }
        // 下一首
        mViewBinding.ivToDetail.setOnClickListener {
            viewModel.playNext()
        }
        mViewBinding.myDownload.setOnClickListener {
            AppLogger.d("下载")
        }
        mViewBinding.myLike.setOnClickListener {
            AppLogger.d("喜欢")
        }
    }

    /** Plays the selected ring in the mini player while it is switched on, else pauses it. */
    private fun play(player: ExoPlayer) {
        val ring = viewModel.selectedRing.value
        // An isPlaying value of null counts as off and leads to pause.
        if (viewModel.isPlaying.value == true && ring != null) {
            player.loadCachedMedia(ring.audiourl)
            player.play()
        } else {
            player.pause()
        }
    }

    companion object {
        // 默认选中的 tab
        private const val DEFAULT_INDEX = 0
    }
}
