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

        assertTrue(Thread.getDefaultUncaughtExceptionHandler() is AppExceptionHandler)
        assertEquals(CustomCrashActivity::class.java, CustomActivityOnCrash.getConfig().errorActivityClass)
        assertTrue(app.workManagerConfiguration.workerFactory is HistoricalDataWorkerFactory)
    }
}
