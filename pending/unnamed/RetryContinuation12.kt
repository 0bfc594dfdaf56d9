/*
 * Holds the saved result and label of a suspended BufferingCollector.collectItem call. Resuming
 * sets the sign bit of label and calls collectItem again with this continuation, so it continues
 * where it stopped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RetryContinuation12(
    @JvmField val owner: BufferingCollector,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    @JvmField var result: Any? = null

    @JvmField var label: Int = 0

    override fun invokeSuspend(value: Result<Any?>): Any? {
        result = value
        label = label or Int.MIN_VALUE
        return owner.collectItem(null as BufferedValue?, this)
    }
}
