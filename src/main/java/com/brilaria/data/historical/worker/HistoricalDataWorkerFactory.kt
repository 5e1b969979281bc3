/*
 * Creates WorkManager workers by reflection and gives HistoricalDataWorker instances the
 * historical-data and session services. createWorker loads the requested class. If that class no
 * longer exists, it first prunes finished work records. On that error or any other, it falls back
 * to building a HistoricalDataWorker with the same parameters. null is returned only when even the
 * fallback cannot be built.
 */
package com.brilaria.data.historical.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.brilaria.core.domain.historical.service.HistoricalDataService
import com.brilaria.core.domain.session.service.SessionService
import timber.log.Timber

class HistoricalDataWorkerFactory(
    private val historicalDataService: HistoricalDataService,
    private val sessionService: SessionService,
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): ListenableWorker? {
        return try {
            // asSubclass throws ClassCastException for classes that are not Worker subclasses.
            // Such a class lands in the generic catch and gets the fallback HistoricalDataWorker.
            val workerClass = Class.forName(workerClassName).asSubclass(Worker::class.java)
            getWorkerInstance(workerClass, appContext, workerParameters)
        } catch (e: ClassNotFoundException) {
            Timber.e(e, "Worker class not found: $workerClassName. Pruning old workers.")
            pruneOldWorkers(appContext)
            fallbackWorker(appContext, workerParameters)
        } catch (e: Exception) {
            Timber.e(e, "Failed to create worker: $workerClassName")
            fallbackWorker(appContext, workerParameters)
        }
    }

    private fun fallbackWorker(
        appContext: Context,
        workerParameters: WorkerParameters,
    ): Worker? {
        return try {
            getWorkerInstance(HistoricalDataWorker::class.java, appContext, workerParameters)
        } catch (e: Exception) {
            Timber.e(e, "Failed to create fallback worker")
            null
        }
    }

    private fun pruneOldWorkers(context: Context) {
        try {
            val workManager = WorkManager.getInstance(context)
            // pruneWork removes records of finished work; a failure here is only logged, so the
            // fallback worker is still created.
            workManager.pruneWork()
        } catch (e: Exception) {
            Timber.e(e, "Failed to prune WorkManager jobs")
        }
    }

    private fun getWorkerInstance(
        workerClass: Class<out Worker>,
        appContext: Context,
        workerParameters: WorkerParameters,
    ): Worker {
        // Requires a constructor taking exactly (Context, WorkerParameters). Workers other than
        // HistoricalDataWorker are returned without any services set.
        val worker = workerClass
            .getDeclaredConstructor(Context::class.java, WorkerParameters::class.java)
            .newInstance(appContext, workerParameters)
        if (worker is HistoricalDataWorker) {
            worker.historicalDataService = historicalDataService
            worker.sessionService = sessionService
        }
        return worker
    }
}
