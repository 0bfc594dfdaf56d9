/*
 * Holds the suspended state of ValueAnimations.flingToRest, and its fields keep that call's locals
 * across a suspension. On resume, invokeSuspend stores the value and re-enters flingToRest with
 * this object as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

internal class SuspendProgressContinuation(continuation: Continuation<Any?>?) :
    ContinuationImpl(continuation) {
    var progress: Float = 0.0f
    var source: AnimatedValue? = null
    var progressRef: Ref.FloatRef? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(value: Any?): Any? {
        this.result = value
        // The sign bit marks the call as being resumed
        this.label = this.label or Int.MIN_VALUE
        return ValueAnimations.flingToRest(null, 0.0f, null, null, null, this)
    }
}
