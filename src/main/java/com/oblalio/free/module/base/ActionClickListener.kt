/*
 * Routes a click by its integer kind: kind 0 runs a no-argument action taken from target and then
 * closes an optional Dialog taken from payload, while any other kind treats target as a
 * WorksListFragment and payload as a WMFileEntity. In that second path the item is saved at once
 * if the fragment's storage permissions are all granted, otherwise a permission request is
 * started. WatchAdDialogBinder uses kind 0 for its watch-ad button.
 */
package com.oblalio.free.module.base

import android.app.Dialog
import android.view.View
import com.welsalia.permission.PermissionRequester
import com.oblalio.free.module.waterclean.works.PermissionDeniedAction
import com.oblalio.free.module.waterclean.works.WorkStatusAction
import com.oblalio.free.module.waterclean.works.WorksListFragment
import app.file.entity.WMFileEntity
import permissions.PermissionGrantChecker

class ActionClickListener(val kind: Int, val target: Any?, val payload: Any?): View.OnClickListener {
    override fun onClick(v: View?) {
        when(kind) {
            0 -> {
                val action = target as () -> Unit
                val dialog = payload as Dialog?
                action.invoke()
                // The action runs before the dismissal, so it still sees the dialog open; a null
                // payload just skips the dismissal.
                dialog?.dismiss()
            }
            else -> {
                val fragment = target as WorksListFragment
                val item = payload as WMFileEntity
                val hasPermission = PermissionGrantChecker.isAllGranted(
                    fragment.requireContext(),
                    WorksListFragment.PERMISSIONS
                )
                if (hasPermission) {
                    // resType 0 saves as video and 2 saves to the album; any other resType matches
                    // neither branch and nothing happens.
                    val flag = item.resType == 0
                    val saveOnSdcard = item.resType == 2
                    when {
                        flag -> fragment.saveVideo(item)
                        saveOnSdcard -> fragment.saveToAlbum(item)
                    }
                } else {
                    // The item and fragment go into WorkStatusAction so the save can still be tied
                    // to this item once the request completes.
                    PermissionRequester.requestPermissions(
                        fragment,
                        WorksListFragment.PERMISSIONS,
                        "权限说明：用于读取内外部存储，\n用于获取本地视频",
                        "拒绝权限后，如需使用需要再次申请",
                        PermissionDeniedAction(fragment),
                        WorkStatusAction(item, fragment)
                    )
                }
            }
        }
    }
}
