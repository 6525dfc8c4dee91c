/*
 * Adapts a Kotlin lambda to a LiveData Observer, forwarding each changed value.
 */
package com.ralveza.ast.ui

import androidx.lifecycle.Observer

class AstTopicObserver(private val callback: (Any?) -> Unit) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        callback(value)
    }
}
