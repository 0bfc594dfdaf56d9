/*
 * Holds the suspended state of FirstMatchCollector.emit, namely the resume result, a label and
 * spilled locals.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// ContinuationImpl is internal to the standard library, hence the suppressions above.
class SuspendContinuation27 : ContinuationImpl {

    var spilledCollector: FirstMatchCollector? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0
    var spilledValue: Any? = null

    constructor(owner: FirstMatchCollector, completion: Continuation<Any?>?) : super(completion) {
        this.owner = owner
    }

    val owner: FirstMatchCollector

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit is set on label before emit is re-entered.
        this.label = this.label or Int.MIN_VALUE
        // emit gets a null value here, and it receives this same object, whose fields hold the
        // saved result and label.
        return this.owner.emit(null, this)
    }
}
