/*
 * Holds the state a BaseVMFragment observes: the page state and the loading message. Subclasses
 * override the open hooks. launchOnIO wraps work in a Coroutine tied to viewModelScope, so the
 * work is cancelled when the view model is cleared.
 */
package com.welsalia.base.arch

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus

/**
 * Base of every screen's view model: the page state, the loading message its screen shows, the
 * screen's arguments, and an EventBus registration for the view models that ask for one.
 */
open class BaseViewModel(val app: Application) : AndroidViewModel(app) {

    private val pageState = MutableLiveData<PageState>()

    /** The text of the loading dialog the screen shows; null hides it. */
    val loadingMessage = MutableLiveData<String?>()

    init {
        // onCleared undoes this registration.
        if (useEventBus()) EventBus.getDefault().register(this)
    }

    fun getPageState(): MutableLiveData<PageState> = pageState

    open fun useEventBus(): Boolean = false

    /** Whether the screen shows its loading page until the first data arrives. */
    open fun isLoadingEnabled(): Boolean = false

    /** Receives the screen's arguments (the fragment's arguments or the activity's extras). */
    open fun loadArguments(arguments: Bundle?) {
    }

    open fun refresh() {
    }

    fun showLoading(message: String) {
        // Uses setValue, so this must be called on the main thread.
        loadingMessage.value = message
    }

    fun showMessage(message: String) {
        loadingMessage.value = message
    }

    /** Runs block off the main thread; its handlers run on the main thread. */
    fun <T> launchOnIO(block: suspend CoroutineScope.() -> T): Coroutine<T> = Coroutine(viewModelScope, Dispatchers.IO, block)

    fun hideLoading() {
        // postValue works from any thread, so hideLoading can be called from inside background
        // work.
        loadingMessage.postValue(null)
    }

    override fun onCleared() {
        // The check lets onCleared run for view models that never registered.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onCleared()
    }
}
