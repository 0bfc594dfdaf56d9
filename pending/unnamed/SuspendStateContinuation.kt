/*
 * Continuation that stores the value delivered on resumption in result, sets the sign bit of
 * label, and then re-enters owner.mapDepartureDetails with itself, passing null as the first
 * argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendStateContinuation(

        @JvmField val owner: ResponseMapper,
        completion: Continuation<Any?>?

) : ContinuationImpl(completion) {

    @JvmField
    var result: Any? = null

    @JvmField
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {

        this.result = result
        this.label = this.label or Integer.MIN_VALUE

        return this.owner.mapDepartureDetails(null, this)
    }
}
