/*
 * Continuation frame for MultiStateLambda.emit. When resumed it stores the incoming value in
 * result and calls emit again with this object and a null first argument, so progress comes from
 * the state held here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class YcSuspendContinuation(
    val outer: MultiStateLambda,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    public override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Flags the state machine as resumed before re-entering the suspend function
        this.label = this.label or Int.MIN_VALUE
        return outer.emit(null, this)
    }
}
