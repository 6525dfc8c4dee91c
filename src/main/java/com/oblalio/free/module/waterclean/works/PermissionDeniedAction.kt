package com.oblalio.free.module.waterclean.works

import util.ToastUtils

/**
 * Invoked with no arguments; it only shows a fixed toast on the fragment.
 */
class PermissionDeniedAction(private val fragment: WorksListFragment) : () -> Unit {
    override fun invoke() {
        ToastUtils.show(fragment, "未获得权限,无法使用该功能")
    }
}
