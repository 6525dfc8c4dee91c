package com.oblalio.free.module.home

/**
 * Reloads the list of the given ringtone list view model.
 */
internal class RingtoneListLoadLambda (val viewModel: VestRingtoneListViewModel) {
    /**
     * The invoke operator lets an instance be called like a function.
     */
    operator fun invoke() {
        viewModel.refresh()
    }
}
