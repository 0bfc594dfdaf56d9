/*
 * Continuation for HttpFetcher.fetch that keeps fetch's intermediate values. On resume it stores
 * the result, sets the top bit of signBits, and then calls fetch again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class OwnerContinuation27(
    val owner: HttpFetcher,
    impl: ContinuationImpl?,
) : ContinuationImpl(impl) {
    var result: Any? = null
    var state: Buffer2? = null
    var suspendResult: Any? = null
    var signBits: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.suspendResult = result
        this.signBits = signBits or Int.MIN_VALUE
        return HttpFetcher.fetch(owner, null, this)
    }
}
