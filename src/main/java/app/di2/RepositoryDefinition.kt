package app.di2

import com.oblalio.free.data.source.Repository
import org.koin.core.scope.Scope

/**
 * repository的单例模式
 */
fun Scope.RepositoryDefinition(): Repository {
    // Each api argument is resolved from the current Koin scope by type.
    return Repository(
        ringApi = get(),
        videoApi = get(),
        ringBackApi = get(),
        ringCostApi = get()
    )
}
