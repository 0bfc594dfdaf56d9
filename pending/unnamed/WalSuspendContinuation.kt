/*
 * Continuation for a suspending step of CoroutineRunner that keeps the label, last result and an
 * object reference between resumptions. On resume it stores the result, sets the sign bit of label
 * and re-enters CoroutineRunner.runStage, passing 12, the owner and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref
import runtime.FeatureFlags

class WalSuspendContinuation(
    val owner: CoroutineRunner,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var label: Int = 0
    var result: Any? = null
    var ref: Ref.ObjectRef<Any>? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Guard check; resumes nothing when it fails
        if (56352 % (FeatureFlags.guardValue() xor 0x8ee9e2a7.toInt()) != 2) {
            return null
        }
        this.result = result
        label = label or Int.MIN_VALUE
        return CoroutineRunner.runStage(12, owner, null, 0, this)
    }
}
