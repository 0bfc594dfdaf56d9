// Library copy of the InMobile device-security SDK's AuthManager session check (a failed check clears and resets the delegate; AuthManager is the SDK's, as its initialization sync coroutine shows); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import kotlin.coroutines.cancellation.CancellationException

class SessionCheckLambda(
    val authManager: AuthManager
) {
    /**
     * Runs the check on the delegate.
     * If the check throws, clears and resets the delegate and returns true.
     */
    suspend operator fun invoke(): Boolean {
        // runCatching catches every Throwable, including CancellationException, so a cancelled
        // check must be rethrown below, or it would clear and reset the delegate.
        val result = runCatching { authManager.delegate.check() }
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        return if (result.isFailure) {
            authManager.delegate.clear()
            authManager.delegate.reset()
            true
        } else {
            false
        }
    }
}
