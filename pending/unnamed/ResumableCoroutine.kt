/*
 * Wraps a caller's continuation in a scoped coroutine and passes the coroutine's final state back
 * to that caller. The result can go through the continuation's interceptor or straight to
 * resumeWith. For stack traces, the caller's frame comes from the completion continuation, and
 * this coroutine adds no frame of its own.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

internal open class ResumableCoroutine(
    @JvmField val completion: Continuation<Any?>,
    context: CoroutineContext
) : BaseCoroutine(
    context,
    true,
    true
), CoroutineStackFrame {

    final override val isScopedCoroutine: Boolean get() = true

    /**
     * This is null when the completion does not implement CoroutineStackFrame.
     */
    final override val callerFrame: CoroutineStackFrame? get() = completion as? CoroutineStackFrame

    final override fun getStackTraceElement(): StackTraceElement? = null

    open fun onCancellation() {}

    // Resumes the wrapped continuation through its interceptor
    override fun resumeCancellableWith(state: Any?) {
        DispatchedResume.resumeCancellable(CompletionResults.toResult(state), completion.intercepted())
    }

    // Resumes the wrapped continuation directly
    override fun afterResume(state: Any?) {
        completion.resumeWith(CompletionResults.toResult(state))
    }
}
