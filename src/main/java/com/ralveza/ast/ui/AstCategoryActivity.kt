/*
 * A fragment screen that lists videos by category, where a radio group picks the category and the
 * checked button's numeric tag drives loading in the view model. Pull-to-refresh and a change of
 * the selected tab reset the page to 0, and load-more increments it. All three paths then go
 * through selectCheckedCategory. When the video list emits, the refresh and load-more indicators
 * both stop. Tapping an item opens the details fragment with the tapped VideoRes as an extra.
 */
package com.ralveza.ast.ui

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.util.ActivityStarter
import com.welsalia.common.module.mine.shortcut.ShortcutSureListener
import com.welsalia.modulecommon.base.FragmentAttachActivity
import com.welsalia.modulecommon.util.loadKoinModules
import com.ralveza.ast.AstDetailsActivity
import com.ralveza.ast.data.bean.VideoRes
import com.ralveza.ast.databinding.AstActivityCategoryBinding
import com.ralveza.ast.di.AstKoinModules
import app.listener.OnItemClickCallback
import org.koin.androidx.viewmodel.ext.android.viewModel

class AstCategoryActivity : BaseVMFragment<AstActivityCategoryBinding, AstCategoryViewModel>(),
    OnItemClickCallback<Any> {


    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * This is resolved lazily from Koin, so astModule must be loaded before first access;
     * onViewCreated loads it before it touches viewModel.
     */
    private val categoryViewModel by viewModel<AstCategoryViewModel>()

    override val viewModel: AstCategoryViewModel get() = categoryViewModel

    fun isRefreshEnabled(): Boolean {
        return false
    }

    override fun onItemClick(itemView: View, view: View, item: Any, position: Int) {
        // Items are taken to be VideoRes, and any other item type throws ClassCastException here.
        val videoRes = item as VideoRes
        val starter = ActivityStarter(this)
        starter.putExtras("videoRes", videoRes)
        starter.startFragmentByName(AstDetailsActivity::class.java.name, FragmentAttachActivity::class.java, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loads the module unless the application has loaded it already.
        loadKoinModules(this, AstKoinModules.astModule)
        mViewBinding.vm = viewModel
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = viewLifecycleOwner
        // Refresh reloads page 0 of the checked category; load more fetches the next page.
        mViewBinding.refreshCategoryItem.setOnRefreshListener {
            viewModel.page = 0
            selectCheckedCategory()
        }
        mViewBinding.refreshCategoryItem.setOnLoadMoreListener {
            viewModel.page++
            selectCheckedCategory()
        }

        //选中第一个
        mViewBinding.tvCategory1.isChecked = true
        mViewBinding.categoryGroup.setOnCheckedChangeListener(AstCategoryCheckedListener(this))
        viewModel.selectedTab.checkPositionData.observe(viewLifecycleOwner) {
            viewModel.page = 0
            selectCheckedCategory()
        }

        viewModel.videoList.observe(viewLifecycleOwner) {
            mViewBinding.refreshCategoryItem.finishRefresh()
            mViewBinding.refreshCategoryItem.finishLoadMore()
        }
        mViewBinding.ivCategoryBack.setOnClickListener(ShortcutSureListener(this, 2))
    }

    /**
     * 按当前选中的分类加载视频
     */
    fun selectCheckedCategory() {
        // A load runs only when the checked button is found and is checked, its tag parses as an
        // Int, and tab1Tags already holds a value. A non-numeric tag throws NumberFormatException.
        val rid = mViewBinding.categoryGroup.checkedRadioButtonId
        mViewBinding.categoryGroup.findViewById<RadioButton>(rid)
            ?.takeIf { it.isChecked }
            ?.apply {
                tag?.toString()?.toInt()?.apply {
                    if (viewModel.tab1Tags.value != null) viewModel.loadVideosForTag(this)
                }
            }
    }

}
