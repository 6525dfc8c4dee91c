/*
 * Base fragment of the mine tab: once its view exists it writes the installed version name after
 * the label into the subclass's version view. On every resume it has the view model read the
 * signed-in user again, but only when that view model is an AhzyMineViewModel.
 */
package com.welsalia.common.module.mine

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel

/** Base of the "mine" tab: shows the app's version in the page's version view, and the signed-in user. */
abstract class AhzyMineFragment<VB : ViewBinding, VM : BaseViewModel> : BaseVMFragment<VB, VM>() {

    abstract fun getVersionView(): TextView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        // A null versionName leaves only the label and its trailing space.
        getVersionView().text = "版本 ${versionName ?: ""}"
    }

    override fun onResume() {
        super.onResume()
        (viewModel as? AhzyMineViewModel)?.loadUser()
    }
}
