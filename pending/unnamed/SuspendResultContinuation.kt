/*
 * Resumes ResultLoader.load: invokeSuspend stores the resumed value in result, sets the top bit of
 * label2, and calls owner.load(null, this) again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendResultContinuation(@JvmField val owner: ResultLoader, p0: Continuation<Any?>?) :
    ContinuationImpl(p0) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label2: Int = 0

    override fun invokeSuspend(p0: Any?): Any? {
        result = p0
        label2 = label2 or Int.MIN_VALUE
        return owner.load(null, this)
    }
}
