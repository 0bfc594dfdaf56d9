/*
 * Continuation for ResponseMapper3.process. On resume it stores the result, sets the sign bit of
 * label to mark a resumption, and calls process on its owner again, passing itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class InteractorSuspendContinuation(
    private val owner: ResponseMapper3,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Integer.MIN_VALUE
        return owner.process(null ,this)
    }
}
