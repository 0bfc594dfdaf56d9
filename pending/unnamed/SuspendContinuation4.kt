/*
 * Continuation for NormalizedCacheStore.writeOperation. When resumed, it keeps the result, sets
 * the sign bit of label to mark a resumption, and calls writeOperation again with null arguments
 * and itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendContinuation4(
    val continuation: NormalizedCacheStore,
    completion: ContinuationImpl?
) : ContinuationImpl(
    /* completion = */ completion
) {

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return this.continuation.writeOperation(
            null,
            null,
            null,
            null,
            this
        )
    }
}
