package unnamed

import kotlinx.coroutines.Job
import coil3.request.RequestDelegate

/**
 * As a data class, its equality and hashing depend only on job.
 */
data class BaseRequestDelegate(
    private val job: Job,
) : RequestDelegate
