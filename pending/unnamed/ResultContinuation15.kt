/*
 * Holds the suspended state of a CoroutineRunner call. On resume it stores the incoming value in
 * result, marks label, and passes itself back to CoroutineRunner.dispatch, so the runner's state
 * machine continues from the saved label using the saved fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import runtime.FeatureFlags

// Continuation of a suspending CoroutineRunner call; ContinuationImpl is internal to the Kotlin runtime.
class ResultContinuation15(
    @JvmField val owner: CoroutineRunner,
    continuation: Continuation<Any?>,
) : ContinuationImpl(continuation) {
    @JvmField var label: Int = 0
    @JvmField var flag: Boolean = false
    @JvmField var result: Any? = null
    @JvmField var savedValue: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val args = arrayOf<Any?>(result.value)
        if (100052 % (FeatureFlags.value() xor -0x71161D59) != 2) {
            return null
        }
        this.result = args[0]
        // Setting the sign bit tells dispatch that this call is a resumption, not a fresh entry.
        label = label or Int.MIN_VALUE
        return CoroutineRunner.dispatch(31060, owner, false, this)
    }
}
