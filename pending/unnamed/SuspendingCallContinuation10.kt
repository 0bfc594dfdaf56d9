/*
 * Holds the state of a suspended CallExecutor.execute call: the request objects and label, kept
 * across suspension. On resumption, invokeSuspend stores the result, sets the sign bit of label
 * and calls execute again with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendingCallContinuation10(
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    
    var engineRequest: HttpEngineRequest? = null
    var requestData: sj9? = null
    var result: Any? = null
    var label: Int = 0
    
    override fun invokeSuspend(value: Result<Any?>): Any? {
        result = value.value
        label = label or Int.MIN_VALUE
        return CallExecutor.execute(null, null, this)
    }
}
