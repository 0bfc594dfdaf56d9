/*
 * Holds the suspended state of HttpFetcher.fetch in four untyped slots plus a Ref holder. On
 * resume it stores the result, sets label's sign bit and calls fetch again with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class ResumeContinuation26(val owner: HttpFetcher, completion: ContinuationImpl?) :
    ContinuationImpl(completion) {
    var stateA: Any? = null
    var stateB: Any? = null
    var stateC: Any? = null
    var stateD: Any? = null
    var refHolder: Ref.ObjectRef<*>? = null
    var suspendResult: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        suspendResult = result
        label = label or Int.MIN_VALUE
        return owner.fetch(this)
    }
}
