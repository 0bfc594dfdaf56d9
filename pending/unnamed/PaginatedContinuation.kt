/*
 * Continuation for a suspended OneTrustInitializer.emitInternal call: resuming stores the result,
 * sets the sign bit of label and calls emitInternal again with null and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class PaginatedContinuation(
    val owner: OneTrustInitializer,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    var value: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        value = result
        label = label or Int.MIN_VALUE
        return owner.emitInternal(null, this)
    }
}
