/*
 * Carries the state of RetryingInvoker.invoke across a suspension in the request and stage fields.
 * Each resume records the Result, ORs Int.MIN_VALUE into resultFlags and re-enters invoke with
 * this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class RetryingInvokerContinuation(
    val owner: RetryingInvoker,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var request: RetryRequest? = null
    var stage: Int = 0
    var result: Any? = null
    var resultFlags: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        resultFlags = resultFlags or Int.MIN_VALUE
        return owner.invoke(this)
    }
}
