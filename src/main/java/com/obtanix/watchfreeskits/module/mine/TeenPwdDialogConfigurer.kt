/*
 * Builds the teenager-mode password dialog for MineFragment. When no password is saved, it acts as
 * a setup form: two matching 4-character entries are stored under TEENAGER_PWD and teenager mode
 * is enabled. Once a password exists, the confirm field is hidden and a correct entry switches the
 * fragment's teenagerMode. It is turned off here, or turned on through
 * MineFragment.enableTeenagerMode. Because that branch reads fragment.teenagerMode, it has to be
 * current before the dialog is shown, which TeenagerClickListener ensures.
 */
package com.obtanix.watchfreeskits.module.mine

import util.PreferenceHelper
import util.ToastUtils
import androidx.core.view.isVisible
import com.obtanix.watchfreeskits.R
import com.obtanix.watchfreeskits.databinding.DialogTeenPwdBinding
import com.rainy.dialog.CommonBindDialog
import android.view.View

class TeenPwdDialogConfigurer(private val fragment: MineFragment) : (CommonBindDialog<DialogTeenPwdBinding>) -> Unit {

    override fun invoke(bindDialog: CommonBindDialog<DialogTeenPwdBinding>) {
        bindDialog.layoutRes = R.layout.dialog_teen_pwd
        bindDialog.setCancelable(false)
        bindDialog.setCanceledOnTouchOutside(false)
        bindDialog.setDimAmount(0.5f)
        bindDialog.action = { binding, dialog ->
            binding.viewModel = fragment.teenagerMode

            val savedPassword = bindDialog.context?.let {
                // The saved password is read once, when the action runs. It stays null if the
                // dialog has no context, which sends a click down the first-time setup branch.
                PreferenceHelper.get<String?>(it, "TEENAGER_PWD", null)
            }
            if (!savedPassword.isNullOrEmpty()) {
                // 已设置密码，仅显示「输入密码」框（隐藏确认密码框）
                binding.etConfirmPwd.isVisible = false
                binding.tvTip.text = bindDialog.getString(R.string.setting_pwd)
            }
            binding.btnCancel.setOnClickListener(View.OnClickListener { dialog?.dismiss() })
            binding.btnConfirm.setOnClickListener {
                val inputPwd = binding.etInputPwd.text.toString()
                val confirmPwd = binding.etConfirmPwd.text.toString()
                if (savedPassword.isNullOrEmpty()) { // 首次设置密码（无保存密码时，需验证两次一致性）
                    // Both entries must be exactly 4 characters long. For example, 1234 with 123
                    // fails here and shows the completeness toast before the two entries are
                    // compared.
                    if (inputPwd.isNotEmpty() && confirmPwd.isNotEmpty() && inputPwd.length == 4 && confirmPwd.length == 4 ) {
                        if (inputPwd != confirmPwd) {
                            ToastUtils.show(bindDialog, "两次密码不一致")
                            return@setOnClickListener
                        }
                        // 保存密码（后续用于验证开启/关闭）
                        PreferenceHelper.put(bindDialog, "TEENAGER_PWD", inputPwd)
                        MineFragment.enableTeenagerMode(fragment)
                        dialog?.dismiss()
                    } else {
                        ToastUtils.show(bindDialog, "请输入两次完整4位密码")
                        return@setOnClickListener
                    }
                } else { // 非首次使用（已保存密码，仅根据当前模式状态执行「开启/关闭」操作）
                    // A mismatch keeps the dialog open and changes nothing, whatever the current
                    // mode.
                    if (inputPwd != savedPassword) { // 无论当前是开启还是关闭状态，只要密码不匹配都报错
                        ToastUtils.show(bindDialog, "密码输入错误")
                        return@setOnClickListener
                    }
                    // 验证成功后，根据当前模式执行对应操作
                    if (fragment.teenagerMode) {
                        // 当前是开启状态 → 关闭：保存关闭状态，恢复图标
                        fragment.teenagerMode = false
                        // Saving false makes the next TeenagerClickListener read agree with the
                        // in-memory flag.
                        PreferenceHelper.put(fragment, "TEENAGER_MODE", false)
                        fragment.mViewBinding.switchTeenager.setImageResource(R.drawable.btn_off)
                        ToastUtils.show(fragment, "青少年模式关闭成功")
                    } else {
                        // 当前是关闭状态 → 开启
                        MineFragment.enableTeenagerMode(fragment)
                    }
                    dialog?.dismiss() // 关闭弹窗

                }
            }
        }
    }

}
