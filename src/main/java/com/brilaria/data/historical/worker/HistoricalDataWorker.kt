/*
 * Runs a one-off background job that caches historical data while a session is active, and
 * schedules or cancels that job under a single unique name. The two service fields start null and
 * must be set before doWork runs; HistoricalDataWorkerFactory fills them in. doWork blocks its
 * background thread. It checks free internal storage, reads the first session status, starts
 * caching, then waits for the first cache result and maps it to a WorkManager success or failure.
 * start does nothing when the job is already running or enqueued, and stop does nothing when it is
 * neither.
 */
package com.brilaria.data.historical.worker

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.brilaria.core.domain.chart.model.CacheHistoricalDataResult
import com.brilaria.core.domain.historical.service.HistoricalDataService
import com.brilaria.core.domain.session.model.SessionStatus
import com.brilaria.core.domain.session.service.SessionService
import com.brilaria.core.util.Memory
import timber.log.Timber
import java.util.concurrent.TimeUnit

class HistoricalDataWorker(
    context: Context,
    workerParams: WorkerParameters,
) : Worker(context, workerParams) {

    /**
     * If nothing assigns these, doWork logs "not initialized" and returns failure.
     */
    var sessionService: SessionService? = null
    var historicalDataService: HistoricalDataService? = null

    override fun doWork(): Result {
        return try {
            Timber.d("HistoricalDataService doWork")
            // Fails before touching either service when less than MIN_FREE_MEMORY_IN_BYTES of
            // internal storage is free.
            if (Memory.availableInternalMemorySize < MIN_FREE_MEMORY_IN_BYTES) {
                Timber.e("HistoricalDataService Worker failed to cache historical data too low memory space")
                return Result.failure()
            }
            // Local copies let the null checks smart-cast these mutable properties.
            val sessionService = sessionService
            val historicalDataService = historicalDataService
            if (sessionService != null && historicalDataService != null) {
                // blockingFirst waits for the first session emission; an inactive session falls
                // through to failure.
                val sessionStatus = sessionService.observeSession().blockingFirst().sessionStatus
                if (sessionStatus is SessionStatus.Active) {
                    Timber.d("HistoricalDataService Worker checked")
                    historicalDataService.startCache()
                    // Blocks until the result stream emits; only its success flag decides the
                    // outcome.
                    val cachedResult: CacheHistoricalDataResult = historicalDataService.historicalDataResult.blockingFirst()
                    return if (cachedResult.success) {
                        Result.success()
                    } else {
                        Timber.e("HistoricalDataService Failed to cache historical data")
                        Result.failure()
                    }
                } else {
                    Timber.d("HistoricalDataService worker session is not active")
                }
            } else {
                Timber.e("HistoricalDataService worker not initialized")
            }
            Result.failure()
        } catch (e: Exception) {
            // Any exception, including one from the blocking calls, is logged and becomes failure.
            Timber.e(e, "HistoricalDataService worker failed to start")
            Result.failure()
        }
    }

    companion object {

        /**
         * 5 * 1024 * 1024 = 5,242,880 bytes.
         */
        private const val MIN_FREE_MEMORY_IN_BYTES = 5 * 1024 * 1024

        private const val TAG: String = "Cache-Historical-Data"

        fun start(
            context: Context,
            networkType: NetworkType,
        ) {
            // With ExistingWorkPolicy.KEEP a pending or running job would be kept anyway; this
            // check also skips the enqueue call and its log.
            if (isWorkScheduled(context)) {
                return
            }

            // The network type is the only constraint. Linear backoff from 1 second applies only
            // to retry results, and doWork returns only success or failure.
            WorkManager.getInstance(context)
                .beginUniqueWork(
                    TAG,
                    ExistingWorkPolicy.KEEP,
                    OneTimeWorkRequest.Builder(HistoricalDataWorker::class.java)
                        .setConstraints(
                            Constraints.Builder()
                                .setRequiredNetworkType(networkType)
                                .build(),
                        )
                        .setBackoffCriteria(
                            BackoffPolicy.LINEAR,
                            1,
                            TimeUnit.SECONDS,
                        )
                        .build(),
                )
                .enqueue()

            Timber.d("HistoricalDataService worker is enqueued")
        }

        fun stop(context: Context) {
            if (!isWorkScheduled(context)) {
                return
            }
            WorkManager.getInstance(context).cancelUniqueWork(TAG)
            Timber.d("HistoricalDataService worker is stopped")
        }

        /**
         * Blocks on the future with get(); any error counts as not scheduled, so start would
         * enqueue and stop would skip cancelling.
         */
        private fun isWorkScheduled(context: Context): Boolean = try {
            WorkManager.getInstance(context).getWorkInfosForUniqueWork(TAG)
                .get().any {
                        (it.state == WorkInfo.State.RUNNING) or
                            (it.state == WorkInfo.State.ENQUEUED)
                    }
        } catch (e: Throwable) {
            Timber.e(e, "HistoricalDataService Failed to check work for scheduling")
            false
        }
    }
}
