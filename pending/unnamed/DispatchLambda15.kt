package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Forwards eventType to bookingSource.dispatch with a fixed code. The scope argument is not used.
 */
class DispatchLambda15(val bookingSource: BiometricAuthGateway, val eventType: EventType) : suspend (CoroutineScope) -> Any? {
  // The dispatcher takes the continuation as its last argument and may return COROUTINE_SUSPENDED
  override suspend operator fun invoke(scope: CoroutineScope): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> bookingSource.dispatch(96632, eventType, continuation) }
}
