/*
 * Suspends inside the delegate's dispatch call, handing it the activity, a new Callback2 and the
 * continuation, then awaits a deferred from JsonMapper and returns its value.
 */
package unnamed

import androidx.fragment.app.s
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ActivityAwaitCoroutine(
    private val delegate: ServiceLocator2,
    private val activity: s
) {
    suspend fun await(): Any? {
        val deferred = JsonMapper.createDeferred()
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            delegate.dispatch(18401, activity, null, Callback2(), continuation)
        }
        return deferred.await()
    }
}
