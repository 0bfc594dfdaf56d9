// ContinuationImpl is internal to the standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation frame for owner.fetchFcmToken, holding the resumed result and the label between
 * suspensions.
 */
class SuspendingContinuation13(
    val owner: GraphqlTypeAdapter,
    continuation: ContinuationImpl?,
) : ContinuationImpl(continuation) {
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit is set on label before re-entering fetchFcmToken with this same frame.
        this.label = label or Int.MIN_VALUE
        return owner.fetchFcmToken(this)
    }
}
