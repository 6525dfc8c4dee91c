/*
 * Shows one category's dramas in a three-column grid, with paging and pull-to-refresh both turned
 * off. When the view is created, it observes viewModel.dramas and then requests the category from
 * DJXSdk, passing a callback that wraps the view model. Each emission resets the refresh indicator
 * and the no-more-data state, then replaces the adapter's data. Ad rows span the full row, and a
 * click hands the drama to DramaDetailFragment through its companion fields.
 */
package com.obtanix.watchfreeskits.module.drama

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.obtanix.watchfreeskits.databinding.FragmentCategoryBinding
import com.obtanix.watchfreeskits.module.base.MYBaseListFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class CategoryListFragment : MYBaseListFragment<FragmentCategoryBinding, CategoryListViewModel, DJXDrama>() {

    companion object {
        const val ZERO = 0
    }

    override val viewModel: CategoryListViewModel by viewModel()

    /**
     * The same lazy instance is returned from createAdapter and filled by the observer. It takes
     * this fragment so that it can reach viewModel when deciding row types.
     */
    private val adapter: CommonAdapter<DJXDrama> by lazy {
        CategoryAdapter(this@CategoryListFragment, ListHelper.getSimpleItemCallback())
    }

    override fun onViewCreated2(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated2(view, savedInstanceState)

        val liveData = viewModel.dramas
        // A null emission is treated as an empty list with size zero.
        liveData.observe(viewLifecycleOwner) { data ->
            val localData = data?.toMutableList()

            if (mViewBinding.refreshLayout.isRefreshing)
                mViewBinding.refreshLayout.isRefreshing = false

            setNotMoreData(data?.size ?: 0)

            // toMutableList gives the adapter its own copy, not the list held by the LiveData.
            adapter.data = localData ?: emptyList()
        }

        viewModel.let {

            // The observer is registered first, so results posted to dramas are seen. Because this
            // runs on every view creation, a recreated view sends the request again.
            DJXSdk.service().requestDramaByCategory(
                it.category,
                1,
                27,
                CategoryRequestCallback(it)
            )
        }
    }

    override val isPullToRefreshEnabled: Boolean
        get() = false

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(context, 3)
    }

    override fun createAdapter(): CommonAdapter<DJXDrama> {
        return adapter
    }

    override fun getLoadMoreType(): LoadMoreType {
        return LoadMoreType.NONE
    }

    override fun setupSpanSizeLookup(gridLayoutManager: GridLayoutManager) {
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Positions past the data, such as a footer, span all three columns. For example, with
            // 10 items where item 4 is an ad, item 4 gets span 3, the others get 1, and position
            // 10 gets 3.
            override fun getSpanSize(i: Int): Int {
                val itemCount = viewModel.dramas.value?.size ?: 0
                return if (i < itemCount) {
                    // view type 1 is an ad, which takes the full row
                    val isAd =
                        (mViewBinding.recyclerView.adapter?.getItemViewType(i) == 1)
                    if (isAd) 3 else 1
                } else {
                    3;
                }
            }
        }
    }

    override fun onItemClick(
        itemView: View,
        view: View,
        item: DJXDrama,
        position: Int
    ) {
        // These companion fields must be set before launch, because they are how the detail screen
        // receives the drama.
        DramaDetailFragment.currentDrama = item
        DramaDetailFragment.enterFrom =
            DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DRAMA_HOME
        // 跳转页面
        DramaDetailFragment.launch(requireContext())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Binding expressions that use LiveData only update while the binding has a lifecycle
        // owner.
        mViewBinding.lifecycleOwner = this
    }
}
