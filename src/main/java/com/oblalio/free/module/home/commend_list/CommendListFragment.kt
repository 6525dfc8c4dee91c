/*
 * Hosts a ring list screen whose view model gets the fragment arguments as its saved state. Once
 * the view is created, the view model's ring adapter goes onto the recycler view with vertical
 * dividers. After activity creation, the binding gets the view lifecycle owner and the view
 * model's tab position is set from the "position_tab" argument.
 */
package com.oblalio.free.module.home.commend_list

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.oblalio.free.databinding.FragmentCommendListBinding
import com.oblalio.free.module.home.VestRingtonePlayFragment
import com.oblalio.free.util.WrapContentLinearLayoutManager
import org.koin.androidx.viewmodel.ext.android.stateViewModel

class CommendListFragment : VestRingtonePlayFragment<FragmentCommendListBinding, CommendListViewModel>() {

    /**
     * requireArguments throws if the fragment has no arguments; the view model's init reads
     * "position_tab" from this bundle.
     */
    override val viewModel by stateViewModel<CommendListViewModel>(state = { requireArguments() })

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun onViewCreated2(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated2(view, savedInstanceState)

        mViewBinding.apply {
            vm = viewModel
            getRecyclerView().adapter = viewModel.ringtoneAdapter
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

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        mViewBinding.lifecycleOwner = viewLifecycleOwner
        // Writes the same key the view model's init already read; getInt gives 0 for a missing
        // key, so DEFAULT_POSITION only covers a null bundle.
        viewModel.tabPosition = arguments?.getInt("position_tab") ?: DEFAULT_POSITION
    }

    fun isFlowAdEnabled(): Boolean {
        return false
    }
}
