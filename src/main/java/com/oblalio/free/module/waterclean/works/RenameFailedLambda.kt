/*
 * Shows a retry toast on the fragment when a rename fails; the Throwable is ignored.
 */
package com.oblalio.free.module.waterclean.works

import util.ToastUtils

class RenameFailedLambda(val fragment: WorksListFragment){
    fun invoke(it: Throwable ) {
        ToastUtils.show(fragment, "修改失败，请重新尝试~")
    }
}
