/*
 * Holds the suspended frame of ProgressController.animateToOffset. On resume, invokeSuspend stores
 * the result, sets the sign bit of state and calls animateToOffset again with this frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class AnimationContinuation2(
    val owner: ProgressController,
    continuation: ContinuationImpl
) : ContinuationImpl(continuation) {

    var value: Float = 0.0f

    var result: Any? = null
    var state = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.state = this.state or Int.MIN_VALUE
        return owner.animateToOffset(0.0f, this)
    }
}
