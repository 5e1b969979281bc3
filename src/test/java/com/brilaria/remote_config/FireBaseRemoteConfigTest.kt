package com.brilaria.remote_config

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

/**
 * Remote config: callers waiting for the trader room URL or for the first fetch (the launcher)
 * are held until setUp has applied the bundled defaults and finished fetching, then get the
 * values in force. The stand-in serves no server values, so the fetch leaves the defaults.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
// Firebase tasks report completion on the main looper, which runs on its own thread here.
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class FireBaseRemoteConfigTest {

    @Test
    fun setUpAppliesTheBundledDefaultsAndReleasesTheWaitingCallers() = runBlocking {
        FirebaseApp.initializeApp(ApplicationProvider.getApplicationContext<Application>())
        val remoteConfig = FireBaseRemoteConfig(FirebaseRemoteConfig.getInstance(), this)
        val baseUrl = async { remoteConfig.waitForTraderRoomApiBaseUrl() }
        val setUpFinished = async { remoteConfig.waitForSetupFinished() }
        yield()
        assertFalse(baseUrl.isCompleted || setUpFinished.isCompleted)

        withTimeout(5_000) {
            remoteConfig.setUp()
            setUpFinished.await()
            // tr_api_base_url in res/xml/remote_config_defaults.xml
            assertEquals("http://127.0.0.1:8080/", baseUrl.await())
        }
    }
}
