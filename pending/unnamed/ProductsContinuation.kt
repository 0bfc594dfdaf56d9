/*
 * Holds the suspended state that LambdaDispatcher3.runLoadCycle works with between resumptions.
 * invokeSuspend stores the incoming result, flags the label and re-enters runLoadCycle with this
 * same object, so its fields carry over from one call to the next.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ProductsContinuation : ContinuationImpl {
    constructor(owner: LambdaDispatcher3, continuation: Continuation<Any?>?) : super(continuation) {
        this.owner = owner;
    }

    var savedValue0: Any? = null
    var savedValue1: Any? = null
    var savedValue2: Any? = null
    var savedValue3: Any? = null
    var savedValue4: Any? = null
    var savedValue5: Any? = null
    var savedValue6: Any? = null
    var savedOwner: PagerMediator? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    val owner: LambdaDispatcher3

    /**
     * Each resumption records the outcome in `result` before re-entering runLoadCycle, so the run
     * can read it.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result;
        // The sign bit marks the label as a resumption of the suspended call.
        this.label = this.label or Int.MIN_VALUE;
        return owner.runLoadCycle(this);
    }
}
