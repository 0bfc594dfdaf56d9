/*
 * Holds the state of DualTierCache.loadFromDisk across a suspension. When resumed, it calls
 * loadFromDisk again, passing itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendCallState2(val owner: DualTierCache,
                        continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    var savedState: Expirable? = null
    var result: Any? = null
    var result2: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Setting label's sign bit marks this as a resumed call, so loadFromDisk reuses this
        // object instead of wrapping a new one.
        result2 = result; label =
            label or Integer.MIN_VALUE; return owner.loadFromDisk(
            null as DiskCache<String, Any>?, this
        )
    }
}
