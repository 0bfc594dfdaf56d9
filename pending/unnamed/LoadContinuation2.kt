/*
 * Holds the locals of TypeParams.load across a suspension: load saves objectRef, sourceFlow and
 * label here, and invokeSuspend stores the resumed value in result and re-enters load with this
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class LoadContinuation2(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    @JvmField
    var objectRef: Ref.ObjectRef<Any?>? = null

    @JvmField
    var sourceFlow: SourceFlow? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit tells load() that it is being resumed from this continuation
        label = label or Int.MIN_VALUE
        return TypeParams.load(null, this)
    }
}
