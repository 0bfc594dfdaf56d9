/*
 * Resume frame for MappingCollector.emit: when resumed, it stores the outcome, sets the top bit of
 * label, then re-enters emit with a null value and itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CollectorEmitContinuation(val launcher: MappingCollector, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(output: Result<Any?>): Any? {val p0=output;result = p0; label = label or Int.MIN_VALUE; return launcher.emit(null,this)}
}
