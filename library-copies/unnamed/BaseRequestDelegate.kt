// Library copy of coil3 BaseRequestDelegate, out of the build: the build uses the library itself.
package unnamed

/**
 * As a data class, its equality and hashing depend only on job.
 */
data class BaseRequestDelegate(
    private val job: Job,
) : RequestDelegate
