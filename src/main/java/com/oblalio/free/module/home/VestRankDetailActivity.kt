/*
 * Builds its view model from the host activity's intent extras, so the rank passed as "item"
 * reaches the view model's saved state. The rest of the page comes from VestRingtonePlayFragment,
 * whose onViewCreated2 runs first.
 */
package com.oblalio.free.module.home

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.oblalio.free.databinding.ActivityVestRankDetailBinding
import com.obtanix.watchfreeskits.module.mine.MineClickListener
import org.koin.androidx.viewmodel.ext.android.stateViewModel

/** A rank's rings (the rank of the "item" extra); the search box opens the search page. */
class VestRankDetailActivity : VestRingtonePlayFragment<ActivityVestRankDetailBinding, VestRankDetailViewModel>() {
    /**
     * An intent without extras yields an empty bundle. The view model then gets no rank, and the
     * title text below is null.
     */
    override val viewModel: VestRankDetailViewModel by stateViewModel(state = { requireActivity().intent.extras ?: bundleOf() })

    override fun isTopBarVisible(): Boolean = false

    override fun onViewCreated2(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated2(view, savedInstanceState)
        mViewBinding.title.text = viewModel.ringtoneType?.name
        // The back button closes the page.
        mViewBinding.back.setOnClickListener { finish() }
        mViewBinding.search.setOnClickListener(MineClickListener(this, 1))
    }
}
