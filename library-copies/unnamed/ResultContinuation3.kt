// Library copy: a continuation of a suspend member of FloatAnimationRunner (Compose foundation's SnapFlingBehavior copy); nothing in the app names it (only the other copies of that cluster: FloatAnimationRunner, DragValueHandler, their continuations, AnimationSource, and FlingAnimation.rememberFlingState, which nothing calls), out of the build: the build uses the library itself.
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ResultContinuation3(
    @JvmField val owner: FloatAnimationRunner,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Setting the sign bit marks this object as resumed, so animateAndGetDelta continues from
        // the state saved in this object.
        this.label = label or Int.MIN_VALUE
        return owner.animateAndGetDelta(null, 0f, null, this)
    }
}
