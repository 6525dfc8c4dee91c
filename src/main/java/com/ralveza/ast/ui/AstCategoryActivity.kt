package com.ralveza.ast.ui

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.activity.result.OooO0OO_2
import androidx.media3.common.o000000O_2
import androidx.media3.common.o00000_2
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
    OnItemClickCallback {


    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val categoryViewModel by viewModel<AstCategoryViewModel>()

    override fun getViewModel(): AstCategoryViewModel = categoryViewModel

    override fun isRefreshEnabled(): Boolean {
        return false
    }

    override fun onItemClick(itemView: View, view: View, item: Any, position: Int) {
        val videoRes = item as VideoRes
        OooO0OO_2.OooO0O0(
            ActivityStarter(this), arrayOf<Any>("videoRes", videoRes), AstDetailsActivity::class.java,
            "T::class.java.name", FragmentAttachActivity::class.java, null
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before getViewModel(), because the by viewModel delegate is lazy and first
        // resolves on the next line, which needs this module loaded.
        loadKoinModules(this, AstKoinModules.astModule)
        mViewBinding.vm = getViewModel()
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = viewLifecycleOwner
        mViewBinding.refreshCategoryItem.OoooOOO = o000000O_2(this, 2)
        val refreshCategoryItem = mViewBinding.refreshCategoryItem
        refreshCategoryItem.OoooOOo = o00000_2(this)
        refreshCategoryItem.OooOoo = refreshCategoryItem.OooOoo || !refreshCategoryItem.o000oOoO

        //选中第一个
        mViewBinding.tvCategory1.isChecked = true
        // Registered after the first button is checked, so that initial check does not fire the
        // listener.
        mViewBinding.categoryGroup.setOnCheckedChangeListener(AstCategoryCheckedListener(this))
        getViewModel().tabState.selectedTab.observe(viewLifecycleOwner) {
            // A tab change restarts paging from page 0 before the category loads.
            getViewModel().page = 0
            selectCheckedCategory()
        }

        getViewModel().videoList.observe(viewLifecycleOwner) {
            mViewBinding.refreshCategoryItem.OooOO0()
            mViewBinding.refreshCategoryItem.OooO0oo()
        }
        mViewBinding.ivCategoryBack.setOnClickListener(ShortcutSureListener(this, 2))
    }

    /**
     * 按当前选中的分类加载视频
     */
    fun selectCheckedCategory() {
        // Holds -1 when nothing is checked, so findViewById returns null and nothing loads.
        val rid = mViewBinding.categoryGroup.checkedRadioButtonId
        mViewBinding.categoryGroup.findViewById<RadioButton>(rid)
            ?.takeIf { it.isChecked }
            ?.apply {
                // The tag must be an integer string. A null tag skips loading, and a non-numeric
                // one throws NumberFormatException.
                tag?.toString()?.toInt()?.apply {
                    // Loading waits until tab1Tags holds a value.
                    if (getViewModel().tab1Tags.value != null) getViewModel().loadVideosForTag(this)
                }
            }
    }

}
