// Library copy of the InMobile device-security SDK's gateway step (the event type handed to BiometricAuthGateway.dispatch with the continuation; its BiometricAuthGateway is the SDK's entry point to the InMobile services); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Forwards eventType to bookingSource.dispatch with a fixed code. The scope argument is not used.
 */
class DispatchLambda15(val bookingSource: BookingSource, val eventType: EventType) : suspend (CoroutineScope) -> Any? {
  // The dispatcher takes the continuation as its last argument and may return COROUTINE_SUSPENDED
  override suspend operator fun invoke(scope: CoroutineScope): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> bookingSource.dispatch(96632, eventType, continuation) }
}
