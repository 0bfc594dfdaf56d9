// Library copy: a continuation of a suspend member of FloatAnimationRunner (Compose foundation's SnapFlingBehavior copy); nothing in the app names it (only the other copies of that cluster: FloatAnimationRunner, DragValueHandler, their continuations, AnimationSource, and FlingAnimation.rememberFlingState, which nothing calls), out of the build: the build uses the library itself.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds the suspended state of animateFling. Each resume calls it again with this object as the
 * continuation.
 */
class StateMachineContinuation3(
    val owner: FloatAnimationRunner,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    /**
     * Last value delivered on resume, kept for animateFling to read.
     */
    var result: Any? = null

    var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The high bit tells the suspend function that it is being resumed.
        label = label or Int.MIN_VALUE
        return owner.animateFling(null, 0f, 0f, null, this)
    }
}
