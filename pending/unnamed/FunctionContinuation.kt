/*
 * Continuation state for a suspended MutexDelegate.withLock call. It keeps block, result and label
 * across the suspension; on resume it flags label's top bit and re-enters withLock with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.functions.Function1

class FunctionContinuation(val owner: MutexDelegate, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var block: Function1<Any?, Any?>? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(`object`: Result<Any?>): Any? {
        result = `object`
        label = label or Int.MIN_VALUE
        return owner.withLock(null, this)
    }
}
