/*
 * Holds the resume state for a suspended PushTokenRepository.saveToken call: the stored context
 * token, the label and the latest result. invokeSuspend records the result and re-enters
 * saveToken.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation state for [PushTokenRepository.saveToken]. */
class SaveTokenContinuation(val owner: PushTokenRepository, completion: ContinuationImpl) : ContinuationImpl(completion) {
    var context: DatabaseNotificationToken? = null
    var label = 0
    var result: Result<Any?> = Result.success(null)

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit of label. The lower bits stay unchanged.
        label = label or Int.MIN_VALUE
        return owner.saveToken(null, this)
    }
}
