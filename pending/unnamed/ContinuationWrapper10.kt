/*
 * Keeps the paused state of SuspendingProcessor.process and resumes it by calling process again
 * with this object as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Holds the state of [SuspendingProcessor.process] while it is suspended. */
class ContinuationWrapper10(
    @JvmField val processor: SuspendingProcessor,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit of label is set on each resume, before process is re-entered.
        label = label or Int.MIN_VALUE
        return processor.process(null, this)
    }
}
