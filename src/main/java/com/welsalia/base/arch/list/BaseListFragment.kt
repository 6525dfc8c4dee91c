package com.welsalia.base.arch.list

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import app.listener.OnItemClickCallback
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import pagestate.PageStateHelper

/**
 * A list screen: the first RecyclerView of the layout shows the view model's list through the
 * screen's adapter; a SwipeRefreshLayout in the layout refreshes it when pull-to-refresh is on.
 */
abstract class BaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> : BaseVMFragment<VB, VM>(),
    OnItemClickCallback<T> {

    private var noMoreData = false

    abstract fun createAdapter(): CommonAdapter<T>

    open fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(requireContext())

    open fun getLoadMoreType(): LoadMoreType = LoadMoreType.NONE

    open fun setupSpanSizeLookup(gridLayoutManager: GridLayoutManager) {
    }

    open val isPullToRefreshEnabled: Boolean
        get() = true

    /** The list's empty page; none unless the screen names a layout. */
    open val stateConfig: PageStateHelper.Config
        get() = PageStateHelper.Config()

    /** The layout's pull-to-refresh view, if it has one. */
    val swipeRefreshLayout: SwipeRefreshLayout?
        get() = findView(mViewBinding.root, SwipeRefreshLayout::class.java)

    /** Runs once the list is set up. */
    open fun onViewCreated2(view: View, savedInstanceState: Bundle?) {
    }

    override fun onItemClick(itemView: View, view: View, item: T, position: Int) {
    }

    /** The list's RecyclerView: the layout's first one. */
    fun getRecyclerView(): RecyclerView = findView(mViewBinding.root, RecyclerView::class.java)!!

    /** Called with the size of the last page: an empty page means the list has no more data. */
    fun setNotMoreData(count: Int) {
        noMoreData = count == 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = createAdapter()
        findView(mViewBinding.root, RecyclerView::class.java)?.let { recyclerView ->
            val layoutManager = createLayoutManager()
            if (layoutManager is GridLayoutManager) setupSpanSizeLookup(layoutManager)
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
            val config = stateConfig
            if (config.layoutEmpty != 0) {
                val pageState = PageStateHelper(recyclerView, config)
                viewModel.getPageState().observe(viewLifecycleOwner) { pageState.show(it) }
            }
            if (getLoadMoreType() == LoadMoreType.AUTO) {
                recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                        if (!noMoreData && !view.canScrollVertically(1)) viewModel.loadMore()
                    }
                })
            }
        }
        findView(mViewBinding.root, SwipeRefreshLayout::class.java)?.let { refreshLayout ->
            refreshLayout.isEnabled = isPullToRefreshEnabled
            refreshLayout.setOnRefreshListener { viewModel.refresh() }
            viewModel.isLoading.observe(viewLifecycleOwner) { loading -> if (!loading) refreshLayout.isRefreshing = false }
        }
        viewModel.listData.observe(viewLifecycleOwner) { list -> adapter.submitList(list) }
        onViewCreated2(view, savedInstanceState)
    }

    private fun <V : View> findView(view: View, type: Class<V>): V? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findView(view.getChildAt(i), type)?.let { return it }
        }
        return null
    }
}
