/*
 * Binds the swipe-tip dialog: Glide loads the up_move drawable into its image, and a
 * FirstVideoTouchListener on the root layout ties closing the dialog to the first drag.
 */
package com.oblalio.free.module.video

import android.app.Dialog
import com.bumptech.glide.Glide
import com.oblalio.free.R
import com.oblalio.free.databinding.DialogVideoMoveTipBinding
import com.rainy.dialog.CommonBindDialog

class MoveTipBinder(
    val bindDialog: CommonBindDialog<DialogVideoMoveTipBinding>,
    val activity: VestVideoDetailActivity
) : (DialogVideoMoveTipBinding, Dialog?) -> Unit {
    override fun invoke(binding: DialogVideoMoveTipBinding, dialog: Dialog?) {
        Glide.with(bindDialog)
            .load(R.drawable.up_move)
            .into(binding.img)
        binding.layout.setOnTouchListener(FirstVideoTouchListener(activity, dialog))

    }

}
