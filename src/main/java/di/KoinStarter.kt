/*
 * Reads Koin's global context on every access; nothing is cached here.
 */
package di

import org.koin.core.KoinApplication
import org.koin.core.context.GlobalContext

/** The running Koin application (null before Koin starts). */
object KoinStarter {
    val koinApplication: KoinApplication?
        get() = GlobalContext.getKoinApplicationOrNull()
}
