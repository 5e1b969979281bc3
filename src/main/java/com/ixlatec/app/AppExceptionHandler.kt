/*
 * Records a crash in the statistics repository, then passes the thread and throwable to the
 * wrapped system handler, so the default crash handling still runs afterwards.
 */
package com.ixlatec.app

import com.brilaria.core.domain.statistics.repository.StatisticsRepository

class AppExceptionHandler(private val statisticsRepository: StatisticsRepository,
                          private val mSystemHandler: Thread.UncaughtExceptionHandler) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, exc: Throwable) {
        statisticsRepository.recordCrash()
        mSystemHandler.uncaughtException(thread, exc)
    }
}
