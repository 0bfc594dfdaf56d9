/*
 * Records each resumed result, then passes this continuation to owner.resume and returns whatever
 * that call returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class OwnerResumeContinuation(private val owner: ContinuationOwner?, continuation: ContinuationImpl?) :
    ContinuationImpl(continuation) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets only the sign bit and keeps the other bits, so label 3 becomes -2147483645.
        this.label = (-2147483648L or this.label.toLong()).toInt()
        return owner!!.resume(this)
    }
}
