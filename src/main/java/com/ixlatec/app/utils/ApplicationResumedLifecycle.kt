/*
 * Feeds a Scarlet LifecycleRegistry from activity pause and resume events, and delegates every
 * Lifecycle call to that registry. Only activities that implement SocketServiceDependable change
 * the state. Pausing one emits Stopped with the APP_PAUSED code, and resuming one emits Started.
 * All other activities and callbacks are ignored.
 */
package com.ixlatec.app.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.tinder.scarlet.Lifecycle
import com.tinder.scarlet.ShutdownReason
import com.tinder.scarlet.lifecycle.LifecycleRegistry
import com.brilaria.core.domain.utils.SocketServiceDependable
import timber.log.Timber

class ApplicationResumedLifecycle(
    private val lifecycleRegistry: LifecycleRegistry,
    application: Application,
) : Lifecycle by lifecycleRegistry {

    /**
     * Emits Started right away, so the lifecycle counts as running even before any activity
     * resumes.
     */
    init {
        Timber.i("[RxSocket] SocketLifecycle (ApplicationResumedLifecycle): Initial Started")
        lifecycleRegistry.onNext(Lifecycle.State.Started)
        application.registerActivityLifecycleCallbacks(ActivityLifecycleCallbacks())
    }

    private inner class ActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

        override fun onActivityCreated(
            activity: Activity,
            savedInstanceState: Bundle?,
        ) {
        }

        override fun onActivityDestroyed(activity: Activity) {

        }

        override fun onActivityPaused(activity: Activity) {
            // Android pauses one activity before resuming the next. Moving between two dependable
            // activities therefore emits a brief Stopped followed by Started.
            if (activity !is SocketServiceDependable) return

            Timber.i("[RxSocket] SocketLifecycle (ApplicationResumedLifecycle): Stopped")

            lifecycleRegistry.onNext(stoppedState)
        }

        override fun onActivityResumed(activity: Activity) {
            if (activity !is SocketServiceDependable) return

            Timber.i("[RxSocket] SocketLifecycle (ApplicationResumedLifecycle): Started")

            lifecycleRegistry.onNext(Lifecycle.State.Started)
        }

        override fun onActivitySaveInstanceState(
            activity: Activity,
            outState: Bundle,
        ) {
        }

        override fun onActivityStarted(activity: Activity) {

        }

        override fun onActivityStopped(activity: Activity) {

        }
    }

    companion object {
        /**
         * One shared instance carries code 1002 for every pause.
         */
        private val stoppedState = Lifecycle.State.Stopped.WithReason(
            ShutdownReason(
                code = ShutdownReasons.APP_PAUSED.code,
                reason = "[ApplicationResumedLifecycle] App is paused"
            )
        )
    }
}
