/*
 * Adapts a lambda into a LiveData Observer, forwarding each emitted value unchanged.
 */
package com.oblalio.free.module.video

import androidx.lifecycle.Observer

class CallbackObserver(val callback: (response: Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(response: Any?) {
        callback(response)
    }

}
