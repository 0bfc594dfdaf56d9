/*
 * Resumes a suspended awaitStatus call on its owner. It stores the delivered value, sets the sign
 * bit of label and calls awaitStatus again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class StatusContinuation(
    @JvmField val owner: StatusSource,
    continuation: ContinuationImpl
) : ContinuationImpl(continuation) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return owner.awaitStatus(this)
    }
}
