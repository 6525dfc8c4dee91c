package com.oblalio.free.module.mine

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.exoplayer.analytics.oo000o_2
import com.welsalia.modulecommon.base.CommonDialogBuilder
import com.qmuiteam.qmui.R
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView
import skin.SkinValueBuilder
import helper.DeviceInfo
import java.io.File

/**
 * 删除铃声
 */
class DeleteRingtoneDialogAction(
    private val activity: VestDownloadActivity,
) : (File) -> Unit {
    override fun invoke(item: File) {
        val builder = CommonDialogBuilder(activity.requireContext())
        val builderContext = builder.OooO00o
        // The QMUI ellipsis-fix string is appended to the message.
        builder.OooO0OO = "确定删除该铃声吗？" + builderContext.getString(R.string.qmui_tool_fixellipsize)
        val confirmAction = com.qmuiteam.qmui.widget.dialog.OooO0OO_2("确定")
        confirmAction.OooO0O0 = 0
        confirmAction.OooO0Oo = oo000o_2(activity, item)
        val actions = builder.OooO0o
        actions.add(confirmAction)
        val cancelAction = com.qmuiteam.qmui.widget.dialog.OooO0OO_2("取消")
        cancelAction.OooO0O0 = 2
        cancelAction.OooO0Oo = androidx.media3.common.OooO0o_2(3)
        actions.add(cancelAction)

        // 组装对话框布局
        val dialog = QMUIDialog(builderContext, R.style.QMUI_Dialog)
        builder.OooO0O0 = dialog
        val dialogContext = dialog.context
        val dialogView = QMUIDialogView(dialogContext, 0)
        val backgroundAttr = R.attr.qmui_skin_support_dialog_bg
        dialogView.background = DeviceInfo.getAttrDrawable(dialogContext, backgroundAttr, dialogContext.theme)
        dialogView.setRadius(DeviceInfo.getAttrDimen(dialogContext, R.attr.qmui_dialog_radius))
        // The pooled builder is released once its background has been applied to the view.
        val skinValueBuilder = SkinValueBuilder.acquire()
        skinValueBuilder.background(backgroundAttr)
        com.qmuiteam.qmui.skin.OooO00o_2.OooO0OO(dialogView, skinValueBuilder)
        SkinValueBuilder.release(skinValueBuilder)
        builder.OooO0o0 = dialogView
        val rootDialogView = builder.OooO0o0
        // -2 is WRAP_CONTENT in both dimensions.
        val rootParams = FrameLayout.LayoutParams(-2, -2)
        builder.OooO0Oo = com.qmuiteam.qmui.widget.dialog.OooOO0_2(dialogContext, rootDialogView, rootParams)
        builder.OooO0Oo.setCheckKeyboardOverlay(false)
        builder.OooO0Oo.setOverlayOccurInMeasureCallback(com.qmuiteam.qmui.widget.dialog.OooO0o_2(builder))
        builder.OooO0Oo.setMaxPercent(builder.OooO)
        // This now points at the view held by the new wrapper, and the title and operator rows are
        // added to it.
        builder.OooO0o0 = builder.OooO0Oo.dialogView
        builder.OooO0o0.setOnDecorationListener(null)
        val titleView = builder.OooO0O0(builder.OooO0O0, builder.OooO0o0, dialogContext)
        val operatorView = builder.OooO00o(builder.OooO0O0, builder.OooO0o0, dialogContext)
        val titleId = R.id.qmui_dialog_title_id
        // -1 is NO_ID. Each view needs an id because the two views constrain to each other.
        if (titleView != null && titleView.id == -1) {
            titleView.id = titleId
        }
        val operatorLayoutId = R.id.qmui_dialog_operator_layout_id
        if (operatorView != null && operatorView.id == -1) {
            operatorView.id = operatorLayoutId
        }
        if (titleView != null) {
            // Width 0 fills the space between the parent edges. Chain style 2 is packed, which
            // keeps both rows together.
            val params = ConstraintLayout.LayoutParams(0, -2)
            params.leftToLeft = 0
            params.rightToRight = 0
            params.topToTop = 0
            params.verticalChainStyle = 2
            // The title's bottom attaches to the operator row if there is one, else to the
            // parent's bottom.
            if (operatorView != null) {
                params.bottomToTop = operatorView.id
            } else {
                params.bottomToBottom = 0
            }
            builder.OooO0o0.addView(titleView, params)
        }
        if (operatorView != null) {
            val params = ConstraintLayout.LayoutParams(0, -2)
            params.leftToLeft = 0
            params.rightToRight = 0
            params.bottomToBottom = 0
            params.verticalChainStyle = 2
            if (titleView != null) {
                params.topToBottom = titleView.id
            } else {
                params.topToTop = 0
            }
            builder.OooO0o0.addView(operatorView, params)
        }
        // The wrapper, not the inner dialog view, becomes the dialog content and wraps its size.
        builder.OooO0O0.addContentView(builder.OooO0Oo, ViewGroup.LayoutParams(-2, -2))
        // Both the back key and a tap outside dismiss the dialog.
        builder.OooO0O0.setCancelable(true)
        builder.OooO0O0.setCanceledOnTouchOutside(true)

        // 清除对话框的皮肤管理器
        val createdDialog = builder.OooO0O0
        val skinManager: QMUISkinManager? = createdDialog.OooO0O0
        skinManager?.OooO0oO(createdDialog)
        createdDialog.OooO0O0 = null
        createdDialog.isShowing
        builder.OooO0O0.show()
    }
}
