/*
 * Bundles the four API services, each resolved from the Koin scope by its parameter type.
 */
package app.di2

import com.oblalio.free.data.source.RingApiBundle
import org.koin.core.scope.Scope

/**
 * repository的单例模式
 */
fun Scope.RepositoryDefinition(): RingApiBundle {
    return RingApiBundle(
        ringApi = get(),
        videoApi = get(),
        ringBackApi = get(),
        ringCostApi = get()
    )
}
