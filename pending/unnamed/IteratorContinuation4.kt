/*
 * Holds the suspended state of a DeferredBatch routine that walks a collection with an iterator.
 * On resume it returns null unless the runtime selector maps id 75902 to branch 2. Otherwise it
 * stores the result, sets label's sign bit and re-enters the owner through dispatch with id 60954.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import runtime.FeatureFlags

class IteratorContinuation4(
    val owner: DeferredBatch,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var label = 0
    var result: Any? = null
    var collection: Collection<Any?>? = null
    var iterator: Iterator<Any?>? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Resumes only when the runtime selector maps this id to branch 2
        if (75902 % (FeatureFlags.selector() xor 0x8ee9e2a7.toInt()) != 2) {
            return null
        }
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.dispatch(60954, this)
    }
}
