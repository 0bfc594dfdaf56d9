/*
 * Resumes a suspended PushTokenRepository.unregisterDevice call: each resume stores the incoming
 * result, sets the sign bit of label and calls unregisterDevice again with this same object as its
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class UnregisterDeviceContinuation(
    private val owner: PushTokenRepository,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    // Holds the raw resumed value; Result.success(null) is stored as null
    var result: Result<Any?> = Result.success(null)

    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Integer.MIN_VALUE
        return owner.unregisterDevice(this)
    }
}
