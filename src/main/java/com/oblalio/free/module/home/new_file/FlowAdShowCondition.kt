package com.oblalio.free.module.home.new_file

import com.welsalia.common.util.ConfigUtil
import com.welsalia.modulecommon.util.AppStateUtil

class FlowAdShowCondition(private val viewModel: NewRingtoneListViewModel) : () -> Boolean {
    override fun invoke(): Boolean {
        // Ads show only for non-subscribers with the config flag on.
        return !AppStateUtil.isFeesSubscribe() && ConfigUtil.getBoolean(viewModel.adShowKey)
    }
}
