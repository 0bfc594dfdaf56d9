package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal suspend fun BiometricAuthGateway.fetchWithDeviceTokenManager(att: String): Any?
{
    val deviceTokenManager = BiometricAuthGateway.dispatchStatic(41453,this)
    // Suspends until the manager resumes the continuation, unless dispatch returns a result
    // directly.
    return suspendCoroutineUninterceptedOrReturn { continuation ->
        (deviceTokenManager as DeviceTokenManager).dispatch(98903, att, continuation)
    }
}
