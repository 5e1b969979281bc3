/*
 * Base activity that places each content view inside an activity_wrapper layout and drives its
 * overlays from two sources. A connectivity broadcast receiver is registered between onStart and
 * onStop, and the session service's renewing-result stream is subscribed in onCreate. Both
 * handlers write to the stored wrapper binding and do nothing until setContentView has created it.
 * Back presses are forwarded to an injected observer before the default handling runs.
 */
package com.brilaria.core.xml_base.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.brilaria.common.AppSessionManager
import com.brilaria.core.domain.session.service.SessionService
import com.brilaria.core.util.Connection
import com.brilaria.core.util.rx.Schedulers
import com.brilaria.core.xml_base.OnBackPressedObserver
import com.brilaria.core.xml_base.databinding.ActivityWrapperBinding
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject
import timber.log.Timber

/**
 * Wraps every content view in activity_wrapper: a no-connection overlay while the device is
 * offline, a progress overlay while the session renews and a log-in-again prompt when renewing
 * fails.
 */
@AndroidEntryPoint
abstract class NoConnectionActivity : Hilt_NoConnectionActivity() {

    @Inject
    lateinit var onBackPressedObserver: OnBackPressedObserver

    /**
     * Ends the session from this activity when the relogin button is tapped.
     */
    @Inject
    lateinit var appSessionManager: AppSessionManager

    /**
     * Supplies the UI scheduler, so overlay updates from the renewing stream run on the main
     * thread.
     */
    @Inject
    lateinit var schedulers: Schedulers

    /**
     * Null until setContentView runs; both overlay methods return early while it is null, so
     * events that arrive before then are not shown.
     */
    private var wrapperBinding: ActivityWrapperBinding? = null
    /**
     * Kept so onStop can unregister the same receiver instance; it is reset to null afterwards, so
     * a second onStop does nothing.
     */
    private var connectionReceiver: BroadcastReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Errors are only logged, and an error ends the stream for this activity.
        disposables.add(
            sessionService.state.renewingResult
                .observeOn(schedulers.ui())
                .subscribe({ showRenewingResult(it) }, { Timber.e(it, "Failed to observe session renewing") })
        )
    }

    override fun setContentView(view: View?) {
        val wrapper = ActivityWrapperBinding.inflate(layoutInflater)
        // The screen's own view fills the coordinator, so the wrapper's overlays can sit above it.
        wrapper.coordinator.addView(
            view,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        wrapper.relogin.setOnClickListener { appSessionManager.finishSession(this) }
        wrapperBinding = wrapper
        super.setContentView(wrapper.root)
    }

    override fun onStart() {
        super.onStart()
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                showNoConnection(!Connection.connected(context))
            }
        }
        // A new receiver is created on every onStart and released in onStop, which ties
        // registration to the started state.
        registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        connectionReceiver = receiver
        // Checked once right away, so the overlay is correct before any broadcast arrives.
        showNoConnection(!Connection.connected(this))
    }

    override fun onStop() {
        super.onStop()
        connectionReceiver?.let { unregisterReceiver(it) }
        connectionReceiver = null
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Observers hold the activity weakly, so a late collector does not leak it.
        onBackPressedObserver.flow.tryEmit(WeakReference(this))
        super.onBackPressed()
    }

    private fun showNoConnection(show: Boolean) {
        val wrapper = wrapperBinding ?: return
        // Night mode is read from the current configuration on each call. For example,
        // UI_MODE_NIGHT_YES shows the dark animation and text and hides the light pair. The
        // variant is set even when the overlay itself is hidden.
        val dark = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        wrapper.noInternet.visibility = if (show) View.VISIBLE else View.GONE
        wrapper.noInternetAnimationDark.visibility = if (dark) View.VISIBLE else View.GONE
        wrapper.noInternetTextDark.visibility = if (dark) View.VISIBLE else View.GONE
        wrapper.noInternetAnimationLight.visibility = if (dark) View.GONE else View.VISIBLE
        wrapper.noInternetTextLight.visibility = if (dark) View.GONE else View.VISIBLE
    }

    private fun showRenewingResult(result: SessionService.RenewingResult) {
        val wrapper = wrapperBinding ?: return
        // InProgress shows only the progress overlay and Failed shows only the session-expired
        // prompt; any other result hides both.
        wrapper.progressGlobal.visibility =
            if (result == SessionService.RenewingResult.InProgress) View.VISIBLE else View.GONE
        wrapper.sessionExpiredContainer.visibility =
            if (result == SessionService.RenewingResult.Failed) View.VISIBLE else View.GONE
    }
}
