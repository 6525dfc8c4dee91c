/*
 * Saves the parental-control switch state under the "parental_control" preference key on every
 * toggle.
 */
package com.oblalio.free.module.mine

import util.PreferenceHelper
import android.widget.CompoundButton

class ParentalControlSwitchListener(
    val fragment: VestMineFragment
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Nothing is saved while the fragment has no context.
        fragment.context?.let { PreferenceHelper.put(it, "parental_control", isChecked) }
    }
}
