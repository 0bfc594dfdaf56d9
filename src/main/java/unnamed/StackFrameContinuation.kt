/*
 * Wraps a continuation under a given context. resumeWith forwards each result unchanged,
 * callerFrame exposes the wrapped continuation when it is a CoroutineStackFrame, and no stack
 * trace element is reported.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

class StackFrameContinuation(
    val stackFrame: Continuation<Any?>,
    override val context: CoroutineContext
) : Continuation<Any?>, CoroutineStackFrame {

    override val callerFrame: CoroutineStackFrame?
        get() = this.stackFrame as? CoroutineStackFrame

    override fun getStackTraceElement(): StackTraceElement? = null

    override fun resumeWith(result: Result<Any?>) {
        this.stackFrame.resumeWith(result)
    }
}
