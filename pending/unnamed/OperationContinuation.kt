/*
 * Holds the resume state for OperationRunner.perform. On resume it saves the result, sets the top
 * bit of label and calls perform again with itself. Any output other than COROUTINE_SUSPENDED is
 * wrapped in a Result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

class OperationContinuation(val owner: OperationRunner, impl: ContinuationImpl?) : ContinuationImpl(impl) {

    var result: Result<Any?> = Result.success(null)

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        val output = owner.perform(null, this)
        return if (output === COROUTINE_SUSPENDED) output else Result<Any?>(output)
    }
}
