/*
 * Continuation for UserJourneyStore.loadFlag: each resume records the delivered result, flags
 * label and calls loadFlag again with 3471, owner and false, passing itself so the suspended call
 * can continue.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import guard.RuntimeGuard
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EulSuspendContinuation(
    @JvmField val owner: UserJourneyStore,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {

    @JvmField
    var label: Int = 0

    @JvmField
    var result: Any? = null

    @JvmField
    var state: JourneyEntry? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val args = arrayOf<Any?>(result.value)
        // Runtime integrity check; bails out without resuming when it fails.
        if (93152 % (RuntimeGuard.token() xor 0x8ee9e2a7.toInt()) != 2) {
            return null
        }
        this.result = args[0]
        // Sets the sign bit while keeping the low bits of label; result is stored first so the
        // re-entered call reads both.
        label = label or Int.MIN_VALUE
        return UserJourneyStore.loadFlag(3471, owner, false, this)
    }
}
