/*
 * Coroutine context helpers. a merges two contexts. b adds gk6.a to a scope's merged context when
 * that context has no interceptor. c searches a continuation's caller frames for a uuj and hands
 * it the context and result.
 */
@file:JvmName("f85")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.CoroutineScope

fun CoroutineContext.a(addedContext: CoroutineContext, isNewCoroutine: Boolean): CoroutineContext {
    // Each side is folded from false through ft4(2). When both give false, the contexts are simply
    // added. Otherwise the left side is refolded through ft4(3) from an empty context, and the
    // right side through ft4(4) only when its own fold gave true.
    val hasElementsLeft = fold<Any?>(false, ft4(2)) as Boolean
    val hasElementsRight = addedContext.fold<Any?>(false, ft4(2)) as Boolean
    if (!hasElementsLeft && !hasElementsRight)
        return this + addedContext
    var right = addedContext
    val left = fold<Any?>(EmptyCoroutineContext, ft4(3)) as CoroutineContext
    if (hasElementsRight) {
        right = right.fold<Any?>(EmptyCoroutineContext, ft4(4)) as CoroutineContext
    }
    return left + right
}

fun CoroutineScope.b(context: CoroutineContext): CoroutineContext {
    val combined = this.coroutineContext.a(context, true)
    val dispatcher: g86 = gk6.a
    return if (combined !== dispatcher && combined[ContinuationInterceptor] == null)
        combined + dispatcher else combined
}

fun Continuation<*>.c(context: CoroutineContext, result: Any?): uuj? {
    if (this !is CoroutineStackFrame) return null
    var owner: uuj? = null
    // Returns null unless this is a CoroutineStackFrame and the context holds a vuj.b element. The
    // walk stops at a yj6 frame, at a null caller or at the first uuj caller, and only that uuj
    // gets e0.
    if (context[vuj.b] == null) return owner

    var frame: CoroutineStackFrame = this
    while (frame !is yj6) {
        frame = frame.callerFrame ?: break
        if (frame is uuj) {
            owner = frame
            break
        }
    }
    owner?.e0(context, result)
    return owner
}
