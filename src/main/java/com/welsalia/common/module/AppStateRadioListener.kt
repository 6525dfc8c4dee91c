/*
 * Maps the checked radio button to a state string stored in the shared Ref, so every holder of
 * that Ref sees it; any other button id leaves the value unchanged.
 */
package com.welsalia.common.module

import android.widget.RadioGroup
import com.welsalia.common.R
import kotlin.jvm.internal.Ref

class AppStateRadioListener(private val appState: Ref.ObjectRef<String?>) : RadioGroup.OnCheckedChangeListener {
	override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
		when (checkedId) {
			R.id.auditRadioButton -> appState.element = "AUDITING"
			R.id.onlineRadioButton -> appState.element = "ONLINE"
			R.id.advertisingRadioButton -> appState.element = "ADVERTISING"
		}
	}
}
