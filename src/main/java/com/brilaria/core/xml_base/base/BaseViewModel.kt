/*
 * Base for view models: it holds a locale that must be assigned before it is read, runs subclass
 * setup once through init(), and ties coroutine and Rx work to the model's lifetime. When the
 * model is cleared, onCleared cancels the job and disposes every registered Disposable.
 */
package com.brilaria.core.xml_base.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

abstract class BaseViewModel : ViewModel() {

    @Volatile
    private var lc: String? = null

    /**
     * Reading this before any value is assigned throws an Error, so callers must set it first.
     */
    var locale: String
        get() = lc ?: throw Error("Must setLocale()")
        set(value) {
            lc = value
        }

    private val viewModelJob = Job()

    protected open fun initialise() {}

    private var isInitialised = false

    /**
     * Repeated calls run initialise() only on the first call.
     */
    fun init() {
        if (!isInitialised) initialise()
        isInitialised = true
    }

    /**
     * Cancelling viewModelJob stops flows turned into LiveData by asLiveData below, and clear()
     * disposes each added Disposable, which runs every addOnClearedCallback callback.
     */
    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
        disposeOnClear.clear()
    }

    private val disposeOnClear = CompositeDisposable()

    fun addOnClearedCallback(callback: (BaseViewModel) -> Unit) =
        disposeOnClear.add(Disposables.fromRunnable {
            callback(this)
        })

    fun Disposable.untilCleared(): Disposable {
        disposeOnClear.add(this)
        return this
    }


    protected fun <T> Flow<T>.asLiveData(): LiveData<T> = this.asLiveData(viewModelJob)

    /**
     * Shares the flow in viewModelScope; by default the upstream keeps running for one second
     * after the last collector leaves.
     */
    protected fun <T> Flow<T>.toState(
        initial: T,
        started: SharingStarted = SharingStarted.WhileSubscribed(1000L)
    ): StateFlow<T> {
        return stateIn(
            scope = viewModelScope,
            started = started,
            initialValue = initial
        )
    }

}
