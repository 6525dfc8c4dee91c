/*
 * Toggles the stored "parental_control" flag on each tap: reads it (default false), saves the
 * negation, then calls updateCheckState so the checkbox and label reread what was just saved.
 */
package com.oblalio.free.module.main

import android.view.View
import com.oblalio.free.databinding.DialogParentalControlShowBinding
import com.rainy.dialog.buttom.CommonBottomDialog
import util.PreferenceHelper

class ParentalControlClickListener(private val binding: DialogParentalControlShowBinding, private val dialog: CommonBottomDialog<DialogParentalControlShowBinding>) : View.OnClickListener {
    override fun onClick(v: View?) {
        val value = PreferenceHelper.get(dialog, "parental_control", false)
        PreferenceHelper.put(dialog.context, "parental_control", value.not())
        ParentalControlBinder.updateCheckState(binding, dialog)
    }

}
