/*
 * Continuation for a suspending step of SuspendStepWrapper. On resume it stores the result, flags
 * label and calls owner.runStep again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendFunctionContinuation3(@JvmField val owner: SuspendStepWrapper, cont: Continuation<Any?>?) : ContinuationImpl(cont) {

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Keeps the raw Result payload, either a value or a failure, for runStep to read.
        this.result = result.value
        // The sign bit marks this call as a resumption.
        this.label = this.label or Integer.MIN_VALUE
        return owner.runStep(null, this)
    }
}
