package com.ixlatec.app

import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import com.brilaria.common.crash_activity.CustomCrashActivity
import com.brilaria.data.historical.worker.HistoricalDataWorkerFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The application named in the manifest starts, gets its fields from the Hilt component and sets
 * up crash handling and WorkManager.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartupTest {

    @Test
    fun startUpInjectsTheAppAndInstallsCrashScreenAndWorkerFactory() {
        val app = RuntimeEnvironment.getApplication() as App

        // Crashlytics wraps the default handler from its own thread, so the chain is searched.
        var handler = Thread.getDefaultUncaughtExceptionHandler()
        val seen = mutableListOf<Any?>()
        while (handler != null && handler !is AppExceptionHandler && handler !in seen) {
            seen += handler
            handler = handler.javaClass.declaredFields.filter { Thread.UncaughtExceptionHandler::class.java.isAssignableFrom(it.type) }
                .firstNotNullOfOrNull { it.isAccessible = true; it.get(handler) as Thread.UncaughtExceptionHandler? }
        }
        assertTrue(handler is AppExceptionHandler)
        assertEquals(CustomCrashActivity::class.java, CustomActivityOnCrash.getConfig().errorActivityClass)
        assertTrue(app.workManagerConfiguration.workerFactory is HistoricalDataWorkerFactory)
    }
}
