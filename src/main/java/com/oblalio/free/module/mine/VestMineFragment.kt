/*
 * Runs the mine screen. Once the activity exists, it binds itself and its view model to the
 * layout, sets the secure-window flag and a native ad when config asks for them, and restores the
 * parental-control switch from preferences. Each resume looks up the device's default ringtone and
 * stores it as the ringtone row's tag, which updateRingtoneSelection compares with the selected
 * ringtone. Each pause stops currentRingtone and clears every row's selection.
 */
package com.oblalio.free.module.mine

import android.media.Ringtone
import android.media.RingtoneManager
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TabHost
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.MutableLiveData

import com.welsalia.common.module.mine.AhzyMineFragment
import com.welsalia.common.topon.InterstitialAdHelper
import com.welsalia.common.util.ConfigUtil
import com.welsalia.topon.module.nativee.NativeAdHelper2
import com.oblalio.free.R
import com.oblalio.free.databinding.FragmentVestMineBinding
import com.oblalio.free.module.base.FragmentClickListener
import com.oblalio.free.module.home.HomeTabClickListener

import androidx.lifecycle.lifecycleScope
import com.welsalia.common.module.update.UpdateChecker
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import util.ToastUtils

import dialogs.MultiActionClickListener

import org.koin.androidx.viewmodel.ext.android.viewModel

import util.PreferenceHelper

class VestMineFragment : AhzyMineFragment<FragmentVestMineBinding, VestMineViewModel>() {

    override val viewModel: VestMineViewModel by viewModel()

    val currentRingtone = MutableLiveData<Ringtone>()

    /**
     * Read from the current binding, which does not exist until the view is created, so this must
     * be read only after that.
     */
    private val menuItems
        get() = arrayOf(
            mViewBinding.ringtone,
            mViewBinding.alarm
        )

    val parentalControlSwitch: SwitchCompat
        get() = mViewBinding.parentalControl.rightView as SwitchCompat

    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun getVersionView(): TextView = mViewBinding.root.findViewById(R.id.version)

    /**
     * Moves the activity's tab host to tab INITIAL_INDEX; requireActivity throws if the fragment
     * is detached when this runs.
     */
    class SelectFirstTabA(private val fragment: VestMineFragment) : () -> Unit {
        override fun invoke() {
            fragment.requireActivity().findViewById<TabHost>(R.id.tabhost).currentTab =
                INITIAL_INDEX
        }
    }

    class SelectFirstTabB(private val fragment: VestMineFragment) : () -> Unit {
        override fun invoke() {
            fragment.requireActivity().findViewById<TabHost>(R.id.tabhost).currentTab =
                INITIAL_INDEX
        }
    }

    /**
     * The action is handed to InterstitialAdHelper as its callback, so it runs only when the
     * helper invokes it, not directly here.
     */
    fun showInterstitialThen(actionSwitcher: String, action: () -> Unit) {
        InterstitialAdHelper.show(
            requireActivity(),
            "TOPON_INTERSTITIAL_PLACEMENT_ID",
            "inter_click_change_tab"
        ) {
            action.invoke()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        // FLAG_SECURE is set on the activity's window, not on this fragment's view, and nothing
        // here clears it, so it stays on for that activity.
        if (ConfigUtil.isSecureScreen()) {
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }

        mViewBinding.customerService
            .setOnClickListener(MultiActionClickListener(this, 3))
        if (ConfigUtil.getBoolean("is_show_flow_ad_on_mine")) {
            NativeAdHelper2(requireActivity()).loadNativeAd(
                "TOPON_NATIVE_PLACEMENT_ID",
                mViewBinding.aTNativeAdView
            )
        }

        // The stored state is applied before the listener is attached, so restoring it does not
        // fire the listener.
        parentalControlSwitch.isChecked =
            PreferenceHelper.get(this, "parental_control", false)
        parentalControlSwitch.setOnCheckedChangeListener(ParentalControlSwitchListener(this))
    }

    override fun onPause() {
        super.onPause()
        currentRingtone.value?.stop()

        for (i in menuItems) i.isSelected = false
    }

    override fun onResume() {
        super.onResume()

        // Looked up on every resume, so a ringtone changed in system settings while this screen
        // was hidden is picked up.
        val ringtone = RingtoneManager.getRingtone(
            requireContext(),
            RingtoneManager.getActualDefaultRingtoneUri(requireContext(), RingtoneManager.TYPE_RINGTONE)
        )
        val listener = FragmentClickListener(this, 2)
        mViewBinding.ringtone.let {
            it.tag = ringtone
            it.setOnClickListener(listener)
            it.findViewById<View>(R.id.change)
                .setOnClickListener(HomeTabClickListener(this@VestMineFragment, 1))
        }

        // This FragmentClickListener is the class in this package, not the imported
        // com.oblalio.free.module.base one used for the ringtone row.
        mViewBinding.colorfulRingtone
            .findViewById<View>(R.id.change)
            .setOnClickListener(com.oblalio.free.module.mine.FragmentClickListener(this, 0))
    }

    /** Checks the app server for a newer version; the update dialog shows when there is one. */
    fun onClickUpdate(view: View) {
        // Runs in lifecycleScope, so the check is cancelled if the fragment is destroyed; a null
        // result means no newer version and shows a toast.
        lifecycleScope.launch {
            if (UpdateChecker.check(requireActivity()) == null) ToastUtils.show(this@VestMineFragment, "已是最新版本")
        }
    }

    suspend fun updateRingtoneSelection(selectedRingtone: Ringtone) {
        // Waits 100 ms first, so isPlaying is read after that pause and not at the moment of the
        // call.
        delay(100)
        menuItems.forEach { menuItem ->
            val ringtone = menuItem.tag as? Ringtone
            // A row is selected only when its tag equals the given ringtone and that ringtone is
            // still playing; a row whose tag is not a Ringtone gets null from as? and is cleared.
            menuItem.isSelected = ringtone == selectedRingtone && selectedRingtone.isPlaying
        }
    }
}
