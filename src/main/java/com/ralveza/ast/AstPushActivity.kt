/*
 * Shows a full-screen banner of the day's pushed videos and opens a video's details when its page
 * is tapped. The fragment gives the page a dark background and a white top bar. It binds the view
 * model to the layout and reports each selected page to the view model's currentPosition. Whenever
 * videoList emits, a fresh PushBannerAdapter is installed, which inflates one item binding per
 * page and binds a VideoRes to it.
 */
package com.ralveza.ast

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.modulecommon.util.TopBarHelper
import com.ralveza.ast.data.bean.VideoRes
import com.ralveza.ast.databinding.AstActivityPushBinding
import com.ralveza.ast.databinding.AstItemPushBannerBinding
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnPageChangeListener
import statusbar.StatusBarHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class AstPushActivity : BaseVMFragment<AstActivityPushBinding, AstPushViewModel>() {
    override val viewModel: AstPushViewModel by viewModel()


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )

        TopBarHelper.setupTopBar(
            this,
            topBar
        )
        // The page behind the see-through bar is the dark one the white title and back icon need.
        view.setBackgroundResource(R.color.ast_bg)
        StatusBarHelper.setDarkMode(requireActivity())
        topBar?.setTitle("每日剧推")
            ?.setTextColor(Color.WHITE)
        topBar?.findViewById<ImageView>(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back)
            ?.setImageResource(com.welsalia.modulecommon.R.drawable.ic_back_white)

        // Binding the view model and the view's lifecycle owner lets layout expressions observe
        // its LiveData and stop observing when the view is destroyed.
        mViewBinding.vm =
            viewModel
        mViewBinding.lifecycleOwner =
            viewLifecycleOwner

        mViewBinding.banner.setBannerGalleryEffect(
            50,
            20
        )
            .addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {
                    // The page is stored in saved state, so the view model's selectedVideo follows
                    // the visible page and the position survives recreation.
                    viewModel.currentPosition.value = position
                }
            })

        viewModel.videoList.observe(viewLifecycleOwner) {
            // Each new list replaces the adapter rather than updating it. The click data comes
            // from that list, so it is always a VideoRes.
            mViewBinding.banner.setAdapter(PushBannerAdapter(it))
                .setOnBannerListener { data, _ ->
                    AstDetailsActivity.VideoNavigator.start(this, data as VideoRes)
                }
        }
    }

    class PushBannerAdapter(list: List<VideoRes>) : BannerAdapter<VideoRes, BaseViewHolder<*>>(list) {
        override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
            // The item binding is inflated through its generated static inflate method
            val binding = AstItemPushBannerBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                .invoke(null, LayoutInflater.from(parent.context), parent, false) as AstItemPushBannerBinding
            // Gives the item's view tree the banner's lifecycle owner, so lifecycle lookups made
            // from inside a page find one.
            binding.root.setViewTreeLifecycleOwner(parent.findViewTreeLifecycleOwner())
            return BaseViewHolder(binding)
        }

        override fun onBindView(holder: BaseViewHolder<*>, data: VideoRes, position: Int, size: Int) {
            (holder.binding as AstItemPushBannerBinding).item = data
        }
    }

    companion object {
        /**
         * The banner position the view model starts from when no saved position exists.
         */
        const val DEFAULT_INDEX = 0
    }
}
