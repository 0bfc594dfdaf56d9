// The coroutine runtime's continuation base class is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Keeps the locals of ExposureSink.emitAll (receiver, list, iterator and current item) across a
 * suspension; invokeSuspend calls emitAll again with this object.
 */
class ListIterationContinuation(
    @JvmField val owner: ExposureSink,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    @JvmField var receiver: Any? = null
    @JvmField var list: List<*>? = null
    @JvmField var iterator: Iterator<*>? = null
    @JvmField var item: Any? = null
    var result: Result<Any?> = Result.success(null)
    @JvmField var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the top bit and keeps the state in the low bits, so state 2 becomes Int.MIN_VALUE +
        // 2.
        label = label or Int.MIN_VALUE
        return owner.emitAll(this)
    }
}
