/*
 * Koin factory function for AhzyMineViewModel, exposed as one shared INSTANCE.
 */
package viewmodels

import com.welsalia.common.module.mine.AhzyMineViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AhzyMineViewModelCreator : (Scope, ParametersHolder) -> AhzyMineViewModel {
	override fun invoke(scope: Scope, parameter: ParametersHolder): AhzyMineViewModel {
		// Fetches the only constructor argument from the scope by type and ignores the passed
		// parameters.
		return AhzyMineViewModel(scope.get())
	}

	companion object {
		@JvmField
		val INSTANCE = AhzyMineViewModelCreator()
	}
}
