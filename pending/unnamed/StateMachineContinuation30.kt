/*
 * Continuation for RequestQueueProcessor.executeRequest, keeping its state, a temporary value, the
 * resumed result and a label. On resume it sets the sign bit of label and calls executeRequest
 * again with a null argument and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class StateMachineContinuation30(
    @JvmField val owner: RequestQueueProcessor,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    @JvmField var state: Any? = null

    @JvmField var tempValue: Any? = null

    @JvmField var result: Any? = null

    @JvmField var label: Int = 0

    override fun invokeSuspend(value: Result<Any?>): Any? {
        result = value
        label = label or Int.MIN_VALUE
        return owner.executeRequest(null as AuthenticationRequirement?, this)
    }
}
