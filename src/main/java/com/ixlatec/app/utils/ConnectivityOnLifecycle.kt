/*
 * Drives a Scarlet LifecycleRegistry from network availability, and delegates every Lifecycle call
 * to it. At construction it reads the active network once and emits Started if that network has
 * internet capability, otherwise Stopped with the CONNECTIVITY_LOST code. After that, a
 * default-network callback emits Started when a network becomes available and Stopped when it is
 * lost. The callback is registered only while an activity implementing SocketServiceDependable is
 * resumed, and it is unregistered when that activity pauses. While no such activity is resumed,
 * connectivity changes are not observed and the last emitted state remains.
 */
package com.ixlatec.app.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Bundle
import com.tinder.scarlet.Lifecycle
import com.tinder.scarlet.ShutdownReason
import com.tinder.scarlet.lifecycle.LifecycleRegistry
import com.brilaria.core.domain.utils.SocketServiceDependable
import timber.log.Timber

class ConnectivityOnLifecycle(
    private val lifecycleRegistry: LifecycleRegistry,
    application: Application
) : Lifecycle by lifecycleRegistry {

    private val connectivityManager =
        application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * A single callback instance is kept so that the same object is registered on resume and
     * unregistered on pause.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            Timber.i("[RxSocket] ConnectivityOnLifecycle: Network AVAILABLE")
            lifecycleRegistry.onNext(Lifecycle.State.Started)
        }

        override fun onLost(network: Network) {
            Timber.i("[RxSocket] ConnectivityOnLifecycle: Network LOST")
            lifecycleRegistry.onNext(stoppedState)
        }
    }

    init {
        // Initial state
        val activeNetwork = connectivityManager.activeNetwork
        val caps = connectivityManager.getNetworkCapabilities(activeNetwork)
        // A missing network or missing capabilities leaves caps null. The "== true" check then
        // treats that case as disconnected.
        if (caps?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true) {
            Timber.i("[RxSocket] ConnectivityOnLifecycle: Initial state CONNECTED")
            lifecycleRegistry.onNext(Lifecycle.State.Started)
        } else {
            Timber.i("[RxSocket] ConnectivityOnLifecycle: Initial state DISCONNECTED")
            lifecycleRegistry.onNext(stoppedState)
        }
        application.registerActivityLifecycleCallbacks(ActivityLifecycleCallbacks())
    }

    private inner class ActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        /**
         * A successful unregister emits nothing. Only a failure forces the Stopped state.
         */
        override fun onActivityPaused(activity: Activity) {
            if (activity !is SocketServiceDependable) return
            try {
                connectivityManager.unregisterNetworkCallback(networkCallback)
            } catch (e: Exception) {
                Timber.e(e, "[RxSocket] Failed to unregister network callback")
                lifecycleRegistry.onNext(stoppedState)
            }
        }

        /**
         * Once registered, the system reports the current default network through onAvailable.
         * This is how resuming restores Started. A failed registration emits Stopped instead.
         */
        override fun onActivityResumed(activity: Activity) {
            if (activity !is SocketServiceDependable) return
            try {
                connectivityManager.registerDefaultNetworkCallback(networkCallback)
            } catch (e: Exception) {
                Timber.e(e, "[RxSocket] Failed to register network callback")
                lifecycleRegistry.onNext(stoppedState)
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    companion object {
        /**
         * One shared instance carries code 1003 for every connectivity stop.
         */
        private val stoppedState = Lifecycle.State.Stopped.WithReason(
            ShutdownReason(
                code = ShutdownReasons.CONNECTIVITY_LOST.code,
                reason = "Connectivity lost"
            )
        )
    }
}
