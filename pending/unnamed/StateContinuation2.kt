/*
 * Resumes a suspended call on AbstractLogIdEvaluator: on resumption it checks a FeatureFlags
 * value, stores the incoming Result, marks flags and re-enters owner.resolve with itself as the
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import config.FeatureFlags
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class StateContinuation2(val owner: AbstractLogIdEvaluator, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var flags = 0
    var value: Any? = null
    var resultSummary: ResultSummary? = null
    var scriptRecorder: ScriptRecorder? = null
    var dataIdentifier: DataIdentifier? = null
    override fun invokeSuspend(res: Result<Any?>): Any? {
        // Bail out with null unless the FeatureFlags value passes the check.
        if (82802 % (FeatureFlags.mask() xor 0x8ee9e2a7.toInt()) != 2) {
            return null
        }
        // The raw Result goes into value and the sign bit of flags is set, so both are readable
        // from this continuation when resolve is re-entered with a null first argument.
        value = res
        flags = flags or Integer.MIN_VALUE
        return owner.resolve(null, this)
    }
}
