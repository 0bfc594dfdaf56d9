// Library copy: a continuation of a suspend member of FloatAnimationRunner (Compose foundation's SnapFlingBehavior copy); nothing in the app names it (only the other copies of that cluster: FloatAnimationRunner, DragValueHandler, their continuations, AnimationSource, and FlingAnimation.rememberFlingState, which nothing calls), out of the build: the build uses the library itself.
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendedCallContinuation3(
    val owner: FloatAnimationRunner,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var callback: Function1<Any?, Any?>? = null

    var result: Any? = null

    var state: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Setting the top bit marks this call as a resumption with this continuation rather than a
        // fresh call to runAnimation.
        state = (state or Int.MIN_VALUE)
        return owner.runAnimation(null, 0.0f, null, this)
    }
}
