/*
 * Holds the suspended state of runAnimation between resumptions: the fields keep its locals, label
 * keeps how far it got, and each resume hands the result back by calling runAnimation with this
 * object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class AnimationContinuation(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    @JvmField var callback: Function2<*, *, *>? = null
    @JvmField var animator: Animator2? = null
    @JvmField var label: Int = 0
    @JvmField var result: Any? = null
    @JvmField var startTime: Ref.LongRef? = null
    @JvmField var startX: Float = 0f
    @JvmField var startY: Float = 0f
    @JvmField var target: Session? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the top bit of label marks this call as a resumption rather than a fresh start.
        this.label = this.label or Int.MIN_VALUE
        return runAnimation(null, 0L, 0, null, this)
    }
}
