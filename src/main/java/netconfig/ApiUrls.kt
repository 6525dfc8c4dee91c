/*
 * Subclasses override configure to add to the builder; the default adds nothing.
 */
package netconfig

import retrofit2.Retrofit

/** A Retrofit client's configuration (converters and the like), applied before the client is built. */
abstract class ApiUrls {
    open fun configure(builder: Retrofit.Builder) {
    }
}
