/*
 * Keeps the state of a suspended CoroutineLauncher.awaitFlow call: the captured flow, the last
 * resume result and a flag word. On resumption it calls awaitFlow again and passes itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendContinuation15(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var flow: CoroutineScope2? = null
    var result: Result<Any?> = Result.success(null)
    var stateFlags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit is set on every resumption before control goes back into awaitFlow.
        stateFlags = stateFlags or Int.MIN_VALUE
        return CoroutineLauncher.awaitFlow(null, this)
    }
}
