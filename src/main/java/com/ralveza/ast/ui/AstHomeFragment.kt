/*
 * Shows the home screen: it makes the status bar transparent, binds the view model and itself into
 * the layout, and attaches search and click handlers. A tapped list item opens the details screen.
 */
package com.ralveza.ast.ui

import android.os.Bundle
import android.view.View
import app.listener.OnItemClickCallback
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.util.ActivityStarter
import com.welsalia.modulecommon.base.FragmentAttachActivity
import com.obtanix.watchfreeskits.module.mine.MineClickListener
import com.oblalio.free.module.home.HomeEntryClickListener
import com.ralveza.ast.AstDetailsActivity
import com.ralveza.ast.data.bean.VideoRes
import com.ralveza.ast.databinding.AstFragmentHomeBinding
import dialogs.MultiActionClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.StatusBarHelper

/** 首页 */
class AstHomeFragment : BaseVMFragment<AstFragmentHomeBinding, AstHomeViewModel>(), OnItemClickCallback<Any>  {

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Koin supplies the view model.
     */
    override val viewModel: AstHomeViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarHelper.setTransparent(requireActivity())
        val binding = mViewBinding
        binding.vm = viewModel
        binding.page = this
        // Binding to the view lifecycle lets LiveData expressions in the layout update only while
        // the fragment's view exists.
        binding.lifecycleOwner = viewLifecycleOwner

        // 搜索事件
        binding.etSearch.setOnEditorActionListener(AstHomeSearchEditorListener(this))
        // 分类按钮点击事件
        binding.ivCategory.setOnClickListener(MineClickListener(this, 3))
        // 热门电影更多点击事件
        binding.ivMovieHotMore.setOnClickListener(MultiActionClickListener(this, 5))
        //  热门短剧更多点击事件
        binding.ivPlayletHotMore.setOnClickListener(HomeEntryClickListener(this, 1))

    }

    // 列表项点击事件，打开详情页
    override fun onItemClick(itemView: View, view: View, item: Any, position: Int) {
        val starter = ActivityStarter(this)
        // The item must be a VideoRes, or the cast throws. It travels under the key videoRes for
        // the details screen to read.
        starter.putExtras("videoRes", item as VideoRes)
        // The details screen is launched by its class name and hosted in FragmentAttachActivity.
        starter.startFragmentByName(AstDetailsActivity::class.java.name, FragmentAttachActivity::class.java, null)
    }

    override fun isLazyLoad(): Boolean {
        // Returning false opts this fragment out of the base class's lazy loading.
        return false
    }

}
