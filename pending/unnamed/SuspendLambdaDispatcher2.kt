/*
 * Routes create, invoke and invokeSuspend through one dispatch method. The branch depends on the
 * code passed in and on a key read from FeatureFlags on every call, so the code alone does not
 * show which branch each entry point reaches.
 */
package unnamed

import kotlin.Pair
import kotlin.coroutines.Continuation

import guard.FeatureFlags

class SuspendLambdaDispatcher(val captured: Any?, val completion: Continuation<Any?>?) : (Any?) -> Any? {

    fun create(continuation: Continuation<*>): SuspendLambdaDispatcher =
        dispatch(28752, continuation) as SuspendLambdaDispatcher

    override fun invoke(p1: Any?): Any? = dispatch(37953, p1)

    fun invokeSuspend(result: Any?): Any? = dispatch(29905, result)

    // The branch is chosen by a key supplied at runtime
    @Suppress("UNCHECKED_CAST")
    fun dispatch(v: Int, vararg va: Any?): Any? {
        val captured = this.captured
        // A remainder outside 2 to 5 returns null. A divisor of zero throws ArithmeticException.
        when (v % (FeatureFlags.dispatchKey() xor 0x8ee9e2a7.toInt())) {
            2 -> return SuspendLambdaDispatcher(captured, va[0] as Continuation<Any?>)
            3 -> return dispatch(32204, va[0] as Continuation<*>)
            4 -> return create(va[0] as Continuation<*>).invokeSuspend(Unit)
            5 -> {
                ResultChecks.verify(va[0], captured)
                // captured must be a Pair or null. For a Pair, the second element is returned as
                // an Int; null falls through to return null.
                val pair = captured as Pair<*, *>?
                if (pair != null) {
                    return pair.second as Int?
                }
            }
        }
        return null
    }

}
