/*
 * Allows feed ads only when the app is not ad-free and the config flag named by the view model's
 * adShowKey is true.
 */
package com.oblalio.free.module.home.new_file

import com.welsalia.common.util.ConfigUtil

class FlowAdShowCondition(private val viewModel: NewRingtoneListViewModel) : () -> Boolean {
    override fun invoke(): Boolean {
        return !ConfigUtil.isAdFree() && ConfigUtil.getBoolean(viewModel.adShowKey)
    }
}
