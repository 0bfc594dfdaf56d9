/*
 * Holds the suspension state for calling emit on an ActionLambda2. When resumed, invokeSuspend
 * stores the result, sets the sign bit of label and calls emit again with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResultContinuation21(val value: ActionLambda2, completion: Continuation<Any?>?,) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(`$result`: Any?): Any? {
        this.result = `$result`
        this.label = this.label or Int.MIN_VALUE
        return value.emit(null, this)
    }
}
