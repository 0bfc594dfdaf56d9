/*
 * Keeps a suspended BookingsFetcher.fetch call's result and label; invokeSuspend records the
 * resumed result and passes itself back into fetch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class BookingsFetcherResumeContinuation(val owner: BookingsFetcher, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // ORing in Integer.MIN_VALUE flags a resume without touching the low bits that fetch uses
        // as its resume point.
        label = label or Integer.MIN_VALUE
        return owner.fetch(null, this)
    }
}
