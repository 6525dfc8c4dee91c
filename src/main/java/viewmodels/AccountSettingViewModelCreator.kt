/*
 * Koin factory function that builds AccountSettingViewModel, shared through the static INSTANCE.
 */
package viewmodels

import com.welsalia.common.module.mine.accountsetting.AccountSettingViewModel
import params.ParametersHolder
import org.koin.core.scope.Scope

class AccountSettingViewModelCreator : (Scope, ParametersHolder) -> AccountSettingViewModel {
	override fun invoke(scope: Scope, parameter: ParametersHolder): AccountSettingViewModel {
		// Resolves the single dependency from the scope by inferred type and ignores the
		// parameters.
		return AccountSettingViewModel(scope.get())
	}

	companion object {
		@JvmField
		val INSTANCE = AccountSettingViewModelCreator()
	}
}
