package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class DispatchLambda9(
    private val source: BiometricAuthGateway,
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
