/*
 * Robolectric test that AppActivity runs onRegisterListeners only when allowed. An activity marked
 * SessionDependable skips it while the session service reports an invalid session, and a plain
 * activity registers regardless. The application serves BaseActivity's entry point with
 * proxy-backed SessionService and ThemeManager objects that answer by method name. TestActivity
 * fills its collaborators by hand in inject, with trampoline schedulers, so the whole setup runs
 * on the test thread.
 */
package com.brilaria.core.xml_base.activity

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.brilaria.common.AppSessionManager
import com.brilaria.common.SessionDependable
import com.brilaria.core.domain.session.service.SessionService
import com.brilaria.core.domain.theme.ThemeManager
import com.brilaria.core.util.rx.Schedulers
import com.brilaria.core.xml_base.OnBackPressedObserver
import com.brilaria.core.xml_base.base.BaseActivity
import dagger.hilt.internal.GeneratedComponent
import io.reactivex.processors.BehaviorProcessor
import java.lang.reflect.Proxy
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Hands BaseActivity its session service the way Hilt's singleton component would. */
class TestApp : Application(), GeneratedComponent, BaseActivity.BaseActivityEntryPoint {
    /**
     * Passed into SessionService.State; it never emits here, so no renewing result reaches the
     * activity.
     */
    val renewing: BehaviorProcessor<SessionService.RenewingResult> = BehaviorProcessor.create()
    /**
     * Read on each isSessionValid call, so a test must set it before building the activity it
     * affects.
     */
    var sessionValid = true
    /**
     * Builds a new proxy on each call; getState and isSessionValid have answers and every other
     * method returns null.
     */
    override fun getSessionService(): SessionService = proxy(SessionService::class.java) { name ->
        when (name) {
            "getState" -> SessionService.State(renewing)
            "isSessionValid" -> sessionValid
            else -> null
        }
    }
    /**
     * Every ThemeManager call answers null.
     */
    override fun getThemeManager(): ThemeManager = proxy(ThemeManager::class.java) { null }
}

/**
 * Dispatches on the method name alone, ignoring arguments and the proxy itself; the cast is
 * unchecked.
 */
@Suppress("UNCHECKED_CAST")
fun <T> proxy(type: Class<T>, answer: (String) -> Any?): T =
    Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> answer(method.name) } as T

/**
 * Sets no content view: NoConnectionActivity wraps content through ActivityWrapperBinding.inflate,
 * which needs DataBindingUtil's app-wide mapper, not in the build yet.
 */
open class TestActivity : AppActivity() {
    /**
     * Set only when the lifecycle reaches onRegisterListeners.
     */
    var listenersRegistered = false

    override fun inject() {
        onBackPressedObserver = OnBackPressedObserver()
        appSessionManager = object : AppSessionManager {
            override fun checkSession(activity: Activity) = Unit
            override fun finishSession(activity: Activity) = Unit
        }
        // Trampoline runs each task on the calling thread, so work the activity schedules finishes
        // within setup.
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
}

/**
 * Differs from TestActivity only by the SessionDependable marker, which is what the session check
 * keys on.
 */
class SessionTestActivity : TestActivity(), SessionDependable

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class NoConnectionActivityTest {

    /**
     * Typed as TestApp because the Config annotation installs that class as the application.
     */
    private val app get() = ApplicationProvider.getApplicationContext<TestApp>()

    @Test
    fun sessionDependableActivitySkipsListenersWithoutValidSession() {
        app.sessionValid = false
        // setup drives the activity through create, start and resume, so the flag reflects the
        // full start-up path.
        assertFalse(Robolectric.buildActivity(SessionTestActivity::class.java).setup().get().listenersRegistered)
        assertTrue(Robolectric.buildActivity(TestActivity::class.java).setup().get().listenersRegistered)
        // Flipping the flag back lets the same activity type register, so the earlier skip came
        // from the session check.
        app.sessionValid = true
        assertTrue(Robolectric.buildActivity(SessionTestActivity::class.java).setup().get().listenersRegistered)
    }
}
