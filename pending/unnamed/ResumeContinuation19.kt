@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation that stores the resumed result and marks the label before
 * re-entering [TransformingCollector.process].
 */
internal class ResumeContinuation19(
    val owner: TransformingCollector,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells process this is a resumption, while the lower bits keep the state
        // label.
        this.label = this.label or Int.MIN_VALUE
        return owner.process(null, this)
    }
}
