/*
 * A shared () -> Unit that does nothing when invoked.
 */
package com.obtanix.watchfreeskits.module.drama

object NoOpTimeoutCallback : () -> Unit {
    override fun invoke() {
    }
}
