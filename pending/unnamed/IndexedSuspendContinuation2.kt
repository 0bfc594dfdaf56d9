/*
 * Holds the resume state for a suspending TapState.process call. On resume it stores the result
 * and sets the sign bit of label, marking the call as a resume. It then calls process again with
 * itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.collections.IndexedValue
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.sync.Mutex

class IndexedSuspendContinuation2(
    @JvmField val owner: TapState,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    @JvmField
    var indexedItem: IndexedValue<*>? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return owner.process(null, this)
    }

    @JvmField
    var source: Mutex? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0
}
