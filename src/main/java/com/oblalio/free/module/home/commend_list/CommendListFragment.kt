package com.oblalio.free.module.home.commend_list

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.BaseViewModel
import com.oblalio.free.databinding.FragmentCommendListBinding
import com.oblalio.free.module.home.VestRingtonePlayFragment
import com.oblalio.free.util.WrapContentLinearLayoutManager
import org.koin.androidx.viewmodel.ext.android.viewModel

class CommendListFragment : VestRingtonePlayFragment() {

    private val mViewModel by viewModel<CommendListViewModel>()

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun onViewCreated3(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated3(view, savedInstanceState)

        binding<FragmentCommendListBinding>().apply {
            vm = mViewModel
            getListRecyclerView().adapter = mViewModel.ringtoneAdapter
            recyclerView.addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    DividerItemDecoration.VERTICAL
                )
            )
        }
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return WrapContentLinearLayoutManager(requireContext())
    }

    override fun getViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Ties data-binding updates to the view's lifecycle so observers stop when the view is
        // destroyed.
        binding<FragmentCommendListBinding>().lifecycleOwner = viewLifecycleOwner
        // Overrides the value the view model read from its saved state. It must be 0 to 2 because
        // it indexes the three-entry typeList; a missing argument falls back to the first type.
        mViewModel.tabPosition = arguments?.getInt("position_tab") ?: DEFAULT_POSITION
    }

    override fun isFlowAdEnabled(): Boolean {
        return false
    }
}
