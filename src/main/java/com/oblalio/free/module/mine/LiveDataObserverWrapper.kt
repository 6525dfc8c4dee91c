/*
 * Wraps a lambda as a LiveData Observer that passes on every value, including null.
 */
package com.oblalio.free.module.mine

import androidx.lifecycle.Observer

class LiveDataObserverWrapper(val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        callback(t)
    }
}
