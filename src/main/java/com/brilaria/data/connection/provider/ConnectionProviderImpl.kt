/*
 * Turns Android connectivity changes into callbacks that fire only after the device connects
 * again. Both methods build the same pipeline on the application context: skip the first emitted
 * state, keep CONNECTED states, throttle them, subscribe on io and deliver on ui. Each returns a
 * Disposable that the caller must dispose to stop listening.
 */
package com.brilaria.data.connection.provider

import android.app.Activity
import android.content.Context
import android.net.NetworkInfo

import com.github.pwittchen.reactivenetwork.library.rx2.ConnectivityPredicate
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import com.brilaria.common.AppSessionManager
import com.brilaria.core.domain.connection.provider.ConnectionProvider
import com.brilaria.core.util.rx.Schedulers

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class ConnectionProviderImpl constructor(
    @ApplicationContext private val context: Context,
    private val schedulers: Schedulers,
    private val appSessionManager: AppSessionManager
) : ConnectionProvider {

    /**
     * Because throttleLast emits the last item of each four-second window, a burst of reconnects
     * gives one session check. For example, CONNECTED events at 0s and 2s give a single
     * checkSession call near 4s.
     */
    override fun observeIsNetworkConnectedForSession(activity: Activity): Disposable =
        ReactiveNetwork.observeNetworkConnectivity(context)
            // Ignore the state emitted on subscription so only reconnects are reported
            .skip(1L)
            .filter(ConnectivityPredicate.hasState(NetworkInfo.State.CONNECTED))
            .throttleLast(THROTTLE_SECONDS, TimeUnit.SECONDS, schedulers.cpu())
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui()).subscribe {
                appSessionManager.checkSession(activity)
            }

    /**
     * Uses the same pipeline as the session variant. Here action receives nothing about the event,
     * and onError receives upstream failures on the ui scheduler.
     */
    override fun observeIsNetworkConnectedWithAction(
        action: () -> Unit,
        onError: (Throwable) -> Unit
    ): Disposable =
        ReactiveNetwork.observeNetworkConnectivity(context)
            // Ignore the state emitted on subscription so only reconnects are reported
            .skip(1L)
            .filter(ConnectivityPredicate.hasState(NetworkInfo.State.CONNECTED))
            .throttleLast(THROTTLE_SECONDS, TimeUnit.SECONDS, schedulers.cpu())
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({ action() }, onError)

    companion object {
        // This is the throttle window length, in seconds, shared by both pipelines.
        private const val THROTTLE_SECONDS = 4L
    }
}
