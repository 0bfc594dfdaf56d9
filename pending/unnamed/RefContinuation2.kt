/*
 * Keeps the suspended state of RefResolver.resolve: ref carries an object reference across
 * suspension, and each resume stores the result, sets state's sign bit and calls resolve again
 * with a null first argument and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class RefContinuation2(
    @JvmField val owner: RefResolver,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    @JvmField
    var ref: Ref.ObjectRef<*>? = null

    @JvmField var result: Any? = null
    @JvmField var state: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.state = this.state or Int.MIN_VALUE
        return owner.resolve(null, this)
    }
}
