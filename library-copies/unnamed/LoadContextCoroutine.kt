// Library copy of the InMobile device-security SDK's gateway step (the wrapped application context and a value handed to BiometricAuthGateway.dispatch; its BiometricAuthGateway is the SDK's entry point to the InMobile services); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import android.content.Context
import kotlin.collections.emptyMap
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class LoadContextCoroutine(
    private val gateway: BiometricAuthGateway,
    private val appContext: Context,
    private val value: String,
) {
    /**
     * Returns once the gateway resumes the continuation or answers directly; that result is
     * dropped and the map is always empty.
     */
    suspend operator fun invoke(scope: Any?): Map<String, Any?> {
        // The gateway call is suspending and receives the continuation directly
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            gateway.dispatch(92036, ContextUtils.wrapContext(appContext), value, continuation)
        }
        return emptyMap()
    }
}
