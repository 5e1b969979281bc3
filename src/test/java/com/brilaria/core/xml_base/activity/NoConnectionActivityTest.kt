package com.brilaria.core.xml_base.activity

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.View
import com.brilaria.common.AppSessionManager
import com.brilaria.common.SessionDependable
import com.brilaria.core.domain.session.service.SessionService
import com.brilaria.core.domain.theme.ThemeManager
import com.brilaria.core.util.rx.Schedulers
import com.brilaria.core.xml_base.OnBackPressedObserver
import com.brilaria.core.xml_base.R
import com.brilaria.core.xml_base.base.BaseActivity
import dagger.hilt.internal.GeneratedComponent
import io.reactivex.processors.BehaviorProcessor
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Hands BaseActivity its session service the way Hilt's singleton component would. */
class TestApp : Application(), GeneratedComponent, BaseActivity.BaseActivityEntryPoint {
    val renewing: BehaviorProcessor<SessionService.RenewingResult> = BehaviorProcessor.create()
    var sessionValid = true
    override fun getSessionService(): SessionService = proxy(SessionService::class.java) { name ->
        when (name) {
            "getState" -> SessionService.State(renewing)
            "isSessionValid" -> sessionValid
            else -> null
        }
    }
    override fun getThemeManager(): ThemeManager = proxy(ThemeManager::class.java) { null }
}

@Suppress("UNCHECKED_CAST")
fun <T> proxy(type: Class<T>, answer: (String) -> Any?): T =
    Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> answer(method.name) } as T

open class TestActivity : AppActivity() {
    var finishedSessionOf: Activity? = null
    var listenersRegistered = false

    override fun inject() {
        onBackPressedObserver = OnBackPressedObserver()
        appSessionManager = object : AppSessionManager {
            override fun checkSession(activity: Activity) = Unit
            override fun finishSession(activity: Activity) { finishedSessionOf = activity }
        }
        schedulers = object : Schedulers {
            override fun cpu() = io.reactivex.schedulers.Schedulers.trampoline()
            override fun io() = io.reactivex.schedulers.Schedulers.trampoline()
            override fun ui() = io.reactivex.schedulers.Schedulers.trampoline()
            override fun single() = io.reactivex.schedulers.Schedulers.trampoline()
        }
    }

    override fun onRegisterListeners() {
        listenersRegistered = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(View(this))
    }
}

class SessionTestActivity : TestActivity(), SessionDependable

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class NoConnectionActivityTest {

    private val app get() = androidx.test.core.app.ApplicationProvider.getApplicationContext<TestApp>()

    private fun setConnected(connected: Boolean) {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        if (connected) {
            val caps = ShadowNetworkCapabilities.newInstance()
            shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        } else {
            shadowOf(cm).setActiveNetworkInfo(null)
        }
    }

    @Test
    fun noConnectionOverlayFollowsConnectivity() {
        setConnected(false)
        val activity = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        val overlay = activity.findViewById<View>(R.id.no_internet)
        assertEquals(View.VISIBLE, overlay.visibility)

        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
            org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true
            )
        )
        setConnected(true)
        activity.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, overlay.visibility)
    }

    @Test
    fun failedRenewalOffersReloginThatFinishesSession() {
        setConnected(true)
        val activity = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        app.renewing.onNext(SessionService.RenewingResult.InProgress)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.progress_global).visibility)

        app.renewing.onNext(SessionService.RenewingResult.Failed)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progress_global).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.session_expired_container).visibility)
        activity.findViewById<View>(R.id.relogin).performClick()
        assertSame(activity, activity.finishedSessionOf)
    }

    @Test
    fun sessionDependableActivitySkipsListenersWithoutValidSession() {
        setConnected(true)
        app.sessionValid = false
        assertFalse(Robolectric.buildActivity(SessionTestActivity::class.java).setup().get().listenersRegistered)
        app.sessionValid = true
        assertTrue(Robolectric.buildActivity(SessionTestActivity::class.java).setup().get().listenersRegistered)
    }
}
