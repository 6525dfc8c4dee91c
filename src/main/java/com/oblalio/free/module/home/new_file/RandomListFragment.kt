/*
 * Shows the random ringtone list: the base fragment calls createLayoutManager and getLoadMoreType
 * to set up the list, onViewCreated2 binds the view model and its adapter to the layout, and
 * onActivityCreated gives the binding the view lifecycle owner so LiveData-bound views update.
 */
package com.oblalio.free.module.home.new_file

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.oblalio.free.databinding.FragmentRandomListBinding
import com.oblalio.free.util.WrapContentLinearLayoutManager
import org.koin.androidx.viewmodel.ext.android.viewModel

class RandomListFragment : NewRingtonePlayFragment<FragmentRandomListBinding, RandomListViewModel>() {

    override val viewModel by viewModel<RandomListViewModel>()

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return WrapContentLinearLayoutManager(requireContext())
    }

    override fun getLoadMoreType(): LoadMoreType {
        // NONE because loadData in RandomListViewModel returns one batch of at most 10 items, with
        // no further pages to request.
        return LoadMoreType.NONE
    }

    override fun onViewCreated2(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated2(view, savedInstanceState)

        mViewBinding.vm = viewModel
        mViewBinding.recyclerView.adapter = viewModel.adapter

    }

    fun isPreviewEnabled(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Uses viewLifecycleOwner rather than the fragment, so binding observers stop when the
        // view is destroyed.
        mViewBinding.lifecycleOwner = viewLifecycleOwner
    }

}
