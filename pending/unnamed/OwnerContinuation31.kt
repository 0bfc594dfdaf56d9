/*
 * Continuation state for the suspending loadAllEntries call on a CompressedCacheEntryDao: each
 * resume stores the result, sets label's sign bit and re-enters that call with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class OwnerContinuation31(
    val owner: CompressedCacheEntryDao,
    impl: ContinuationImpl?
) : ContinuationImpl(impl) {
    var result: Any? = null
    var label = 0
    public override fun invokeSuspend(obj: Result<Any?>): Any? {
        result = obj
        label = label or Int.MIN_VALUE
        return owner.loadAllEntries(null, this)
    }
}
