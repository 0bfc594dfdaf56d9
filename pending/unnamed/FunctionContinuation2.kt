/*
 * This is the continuation frame for a suspending call on FilterDataMapper. When resumed, it
 * stores the incoming result and sets the sign bit of label. It then calls owner.invoke again with
 * a null response and itself, so the owner's state machine can tell a resumed call from a fresh
 * one and continue from the saved label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FunctionContinuation2(
    val owner: FilterDataMapper,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // the sign bit marks a resumed call for the owner's state machine
        this.label = this.label or Int.MIN_VALUE
        return owner.invoke(null as FiltersClusterResponse?, this)
    }
}
