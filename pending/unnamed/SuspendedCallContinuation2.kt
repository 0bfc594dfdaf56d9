/*
 * Continuation for a suspending MappingCollector.emit call: on resume it stores the result, sets
 * label's sign bit to mark the resumption, and calls emit again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendedCallContinuation2(
    @JvmField
    internal val outer: MappingCollector,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    @JvmField
    var label: Int = 0

    @JvmField
    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.Companion.MIN_VALUE
        return outer.emit(null, this)
    }
}
