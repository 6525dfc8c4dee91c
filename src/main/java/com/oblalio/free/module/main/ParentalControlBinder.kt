/*
 * Sets up the parental-control bottom sheet when it is built: shows the stored "parental_control"
 * flag on the checked text view, wires that view to ParentalControlClickListener and the close
 * button to dismiss. updateCheckState lives in the companion so the click listener can refresh the
 * view after each toggle.
 */
package com.oblalio.free.module.main

import android.app.Dialog
import com.oblalio.free.databinding.DialogParentalControlShowBinding
import com.rainy.dialog.buttom.CommonBottomDialog
import util.PreferenceHelper

class ParentalControlBinder(private val bottomDialog: CommonBottomDialog<DialogParentalControlShowBinding>) : (DialogParentalControlShowBinding, Dialog) -> Unit {

    override fun invoke(binding: DialogParentalControlShowBinding, dialog: Dialog) {
        updateCheckState(binding, bottomDialog)
        binding.checkedTextView.setOnClickListener(ParentalControlClickListener(binding, bottomDialog))
        binding.close.setOnClickListener {
            bottomDialog.dismiss()
        }

    }

    companion object {
        fun updateCheckState(binding: DialogParentalControlShowBinding, dialog: CommonBottomDialog<DialogParentalControlShowBinding>) {
            // Defaults to false when nothing has been saved yet.
            binding.checkedTextView.isChecked = PreferenceHelper.get(dialog, "parental_control", false)
            // The label offers the opposite action: "turn off youth mode" while checked, "turn on
            // youth mode" otherwise.
            binding.checkedTextView.text = if (binding.checkedTextView.isChecked) "关闭青少年模式" else "开启青少年模式"
        }
    }
}
