@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for CoroutineSupport.awaitReady. On resume it stores the outcome and calls
 * awaitReady again, passing itself.
 */
class RegistrationContinuation(
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    var target: CoroutineScope2? = null

    var result: Any? = null

    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the callee's state machine that this is a resumed call.
        label = label or Int.MIN_VALUE
        return CoroutineSupport.awaitReady(null, this)
    }
}
