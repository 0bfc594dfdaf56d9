/*
 * Holds the saved state that lets HttpEngineRequest.execute resume. invokeSuspend stores the
 * result, sets the label's sign bit and calls execute again with null arguments and this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FxcSuspendContinuation(
    val owner: HttpEngineRequest,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {

    var result: Any? = null
    var firstState: RequestData? = null
    var secondState: RequestDate? = null
    var context: CoroutineContext? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR with Int.MIN_VALUE sets only the sign bit and leaves the lower bits of label
        // unchanged.
        label = label or Int.MIN_VALUE
        return owner.execute(null, null, null, null, this)
    }
}
