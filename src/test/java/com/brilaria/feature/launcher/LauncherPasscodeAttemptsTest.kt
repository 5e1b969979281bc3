package com.brilaria.feature.launcher

import com.brilaria.feature.launcher.vm.CountdownFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The launcher's passcode lock allows five wrong entries: the attempts left count down from five,
 * and zero left logs the user out.
 */
class LauncherPasscodeAttemptsTest {

    @Test
    fun attemptsLeftCountDownFromFiveWrongEntries() = runBlocking {
        assertEquals(listOf(5, 4, 1, 0), CountdownFlow(flowOf(0, 1, 4, 5)).toList())
    }
}
