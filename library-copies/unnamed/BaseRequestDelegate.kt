package unnamed

import kotlinx.coroutines.Job
import coil3.request.RequestDelegate

// Library copy of coil3 BaseRequestDelegate, out of the build: the build uses the library itself.

/**
 * As a data class, its equality and hashing depend only on job.
 */
data class BaseRequestDelegate(
    private val job: Job,
) : RequestDelegate
