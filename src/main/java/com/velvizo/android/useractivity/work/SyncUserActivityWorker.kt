/*
 * Runs under WorkManager to flush user-activity events through a use case fetched from the Hilt
 * entry point on first use. Normal completion reports success; any other exception is logged and
 * reported as failure, while cancellation is rethrown.
 */
package com.velvizo.android.useractivity.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.hilt.android.EntryPointAccessors
import java.util.concurrent.CancellationException
import unnamed.SyncUserActivityWorkerEntryPoint
import unnamed.logThrowableError

class SyncUserActivityWorker(
  context: Context,
  params: WorkerParameters
) : CoroutineWorker(context, params) {

  private val contextHelper by lazy {
    EntryPointAccessors.fromApplication(context, SyncUserActivityWorkerEntryPoint::class.java)
  }
  private val syncUseCase by lazy { contextHelper.syncEventsUseCase() }

  override suspend fun doWork(): Result {
    return try {
      syncUseCase.flushEvents()
      Result.success()
    } catch (e: Exception) {
      // Kotlin's CancellationException is an alias of this type, so coroutine cancellation
      // propagates instead of being turned into a failure.
      if (e is CancellationException) throw e
      logThrowableError(TAG, e)
      Result.failure()
    }
  }

  companion object {
    private const val TAG = "SyncUserActivityWorker"
  }
}
