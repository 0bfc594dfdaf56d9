// Library copy of the InMobile device-security SDK's gateway step (an extension on BiometricAuthGateway that hands a value to its DeviceTokenManager with the continuation; its BiometricAuthGateway is the SDK's entry point to the InMobile services); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal suspend fun BookingSource.fetchWithDeviceTokenManager(att: String): Any?
{
    val deviceTokenManager = BookingSource.dispatchStatic(41453,this)
    // Suspends until the manager resumes the continuation, unless dispatch returns a result
    // directly.
    return suspendCoroutineUninterceptedOrReturn { continuation ->
        (deviceTokenManager as DeviceTokenManager).dispatch(98903, att, continuation)
    }
}
