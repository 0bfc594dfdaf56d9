// Library copy of the InMobile device-security SDK's gateway step (a record id handed to BiometricAuthGateway.dispatch with the continuation; its BiometricAuthGateway is the SDK's entry point to the InMobile services); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class DispatchLambda9(
    private val source: BookingSource,
    private val recordId: String,
) {
    /**
     * Suspends until the source resumes the continuation, unless dispatch returns a value
     * directly.
     */
    suspend operator fun invoke(scope: TaskScope): Any? {
        // The source takes an operation selector followed by its arguments and the continuation.
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            source.dispatch(8070, recordId, continuation)
        }
    }
}
