/*
 * Carries the state of a suspended BookingsFetcher.fetch call: invokeSuspend saves the resumed
 * result and calls fetch again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class BookingsFetcherContinuation(val owner: BookingsFetcher, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit and keeps label's low bits, which hold the resume point; the flag
        // travels with this object into fetch.
        this.label = this.label or Integer.MIN_VALUE
        return owner.fetch(null, this)
    }


}
