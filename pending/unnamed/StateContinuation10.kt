/*
 * Resumes ProductNDETransformer.getFlow. It records the delivered value, sets label's sign bit to
 * signal re-entry, and calls getFlow again with itself so the suspended call continues.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of ProductNDETransformer.getFlow; ContinuationImpl is internal to the Kotlin runtime.
class ProductNDETrackingKt(
    @JvmField val owner: ProductNDETransformer,
    continuation: Continuation<Any?>,
) : ContinuationImpl(continuation) {
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        return owner.getFlow(null, this)
    }
}
