/*
 * The fragment holds no data logic of its own. The view model, built with this fragment's
 * arguments as its saved state, loads the category's rings, and the base list fragment shows them
 * through the adapter the view model owns.
 */
package com.oblalio.free.module.colorfulringtone

import androidx.media3.common.util.UnstableApi
import com.oblalio.free.data.bean.ring.RingDataBean
import com.oblalio.free.databinding.FragmentVestColorfulRingtongListBinding
import com.obtanix.watchfreeskits.module.base.MYBaseListFragment
import com.welsalia.base.arch.list.adapter.CommonAdapter
import org.koin.androidx.viewmodel.ext.android.stateViewModel

/**
 * One category page of the colorful-ringtone tab (argument "item": the category): its rings in
 * ringtone rows; a tap previews the ring through the tab's RingEvent.
 */
@UnstableApi
class VestColorfulRingtoneListFragment :
    MYBaseListFragment<FragmentVestColorfulRingtongListBinding, VestColorfulRingtoneListViewModel, RingDataBean>() {

    /**
     * Passing requireArguments() as the state is how the "item" category reaches the view model's
     * SavedStateHandle. It throws if the fragment has no arguments.
     */
    override val viewModel: VestColorfulRingtoneListViewModel by stateViewModel(state = { requireArguments() })

    override fun isTopBarVisible(): Boolean = false

    /**
     * Reuses the view model's adapter rather than building one, so the adapter lives as long as
     * the view model.
     */
    override fun createAdapter(): CommonAdapter<RingDataBean> = viewModel.ringtoneAdapter
}
