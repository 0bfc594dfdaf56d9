/*
 * Resume frame for AnimationHolderExtensions.scaleFloatSuspending: invokeSuspend stores the value,
 * sets label's sign bit and re-enters that function with this frame, which also carries a FloatRef
 * and owner.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class FloatRefContinuation(completion: Continuation<Any?>) : ContinuationImpl(completion) {

    var progressRef: Ref.FloatRef? = null

    var label: Int = 0
    var owner: AnimationHolder? = null
    var value: Any? = null

    override fun invokeSuspend(value: Any?): Any? {
        this.value = value
        this.label = this.label or Int.MIN_VALUE
        return AnimationHolderExtensions.scaleFloatSuspending(null, 0L, this)
    }
}
