/*
 * Renders each new drama list from the category view model into the fragment's recycler view,
 * rebuilding the grid layout on every change and marking an empty result as an empty page state.
 */
package com.obtanix.watchfreeskits.module.drama

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.welsalia.base.arch.LoadType
import com.welsalia.base.arch.PageState
import com.welsalia.base.arch.PageStateType
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.bytedance.sdk.djx.model.DJXDrama

class CategoryDataObserver(val fragment: CategoryListFragment) : Observer<List<DJXDrama>> {
    override fun onChanged(list: List<DJXDrama>) {
        val rv = fragment.mViewBinding.recyclerView
        var grid = rv.adapter
        // Each change builds a fresh three-column manager, and the fragment's lookup decides how
        // many columns each item spans.
        val rvManager = GridLayoutManager(fragment.requireContext(), 3)
        fragment.setupSpanSizeLookup(rvManager)
        fragment.mViewBinding.recyclerView.layoutManager = rvManager
        (grid as CommonAdapter<DJXDrama>).submitList(list.toMutableList())

        // Only the empty case touches page state; a non-empty list leaves whatever state was set
        // before.
        if(list.isEmpty()){
            fragment.viewModel.getPageState().value = PageState(PageStateType.EMPTY).also{
                it.setLoadType(LoadType.FETCH)
            }
        }


    }
}
