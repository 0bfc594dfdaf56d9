/*
 * Continuation used by RemoteListLoader.load. When resumed, it stores the outcome, marks its label
 * and calls load again with itself, so load can pick up from the saved label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumingContinuation2(
    val loader: RemoteListLoader,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells load() that it is being resumed
        this.label = this.label or Int.MIN_VALUE

        return this.loader.load(this)
    }
}
