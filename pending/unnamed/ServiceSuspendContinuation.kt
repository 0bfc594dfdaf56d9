/*
 * Keeps the resume state for SessionCacheManager.getSession: label and first hold progress across
 * suspensions, and each resume stores the result, sets the top bit of label and calls getSession
 * again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ServiceSuspendContinuation(
    owner: SessionCacheManager,
    continuation: ContinuationImpl?
) : ContinuationImpl(continuation) {
    val owner: SessionCacheManager
    var result: Result<Any?> = Result.success(null)
    var label = 0
    var first: Any? = null

    init {
        this.owner = owner
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.getSession(this)
    }
}
