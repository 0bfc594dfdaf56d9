/*
 * Continuation for PageLoader.load: on resume it keeps the result and a saved int, sets the sign
 * bit of label, then re-enters load with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class PageLoaderContinuation(
    val owner: PageLoader,
    continuation: ContinuationImpl?
) : ContinuationImpl(continuation) {
    var savedInt = 0
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return owner.load(null, this)
    }
}
