@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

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
