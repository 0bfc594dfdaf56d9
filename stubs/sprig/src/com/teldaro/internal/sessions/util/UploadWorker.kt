package com.teldaro.internal.sessions.util

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * Stand-in for the Sprig survey SDK's replay upload job (the SDK is not served by any registry).
 * The upload goes to the survey service, which can't be had, so every upload fails.
 */
class UploadWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result = Result.failure()
}
