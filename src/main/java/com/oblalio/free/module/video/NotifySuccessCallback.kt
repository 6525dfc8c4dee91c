/*
 * Holds an optional file callback; `call()` skips it when null.
 */
package com.oblalio.free.module.video

import java.io.File

class NotifySuccessCallback(
    private val onSuccess: ((File) -> Unit)?,
    private val file: File,
) {
    fun call() {
        onSuccess?.invoke(file)
    }
}
