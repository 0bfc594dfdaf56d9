/*
 * Keeps the state of a suspended CoroutineSupport.handleTap call, with slots typed as TapSession,
 * TapAction and BooleanRef; each resume stores the result, sets label's sign bit and re-enters
 * handleTap with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

internal class PhotosRequestContinuation(
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    var `L$0`: TapSession? = null
    var `L$1`: TapAction? = null
    var `L$2`: Ref.BooleanRef? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Integer.MIN_VALUE

        return CoroutineSupport.handleTap(
            null,
            null,
            null,
            null,
            this@PhotosRequestContinuation
        )
    }
}
