/*
 * Declares Rx-based network observers; each returns a Disposable the caller must dispose to stop
 * observing.
 */
package com.brilaria.core.domain.connection.provider

import android.app.Activity
import io.reactivex.disposables.Disposable

interface ConnectionProvider {
    fun observeIsNetworkConnectedWithAction(action: () -> Unit, onError: (Throwable) -> Unit): Disposable
    fun observeIsNetworkConnectedForSession(activity: Activity): Disposable
}
