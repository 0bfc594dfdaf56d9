/*
 * Holds the resumable state of a ConversationStore.fetch call: invokeSuspend saves the incoming
 * result and calls fetch again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendingCallContinuation13 (
    val store: ConversationStore,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the top bit marks resumption while leaving the step number in the lower bits
        // intact.
        this.label = this.label or Integer.MIN_VALUE
        return store.fetch(null, this)
    }

    var result: Result<Any?> = Result.success(null)
    var label: Int = 0


}
