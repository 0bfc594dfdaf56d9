/*
 * A continuation that re-enters UpdatableDataSource2.updateData: on resumption it stores the
 * incoming value in lastValue, sets the sign bit of labelBits and calls updateData(null, this);
 * input, source, sourceRef and session are only stored here and never read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class SuspendStateContinuation5(
    val receiver: UpdatableDataSource2<*>,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var labelBits: Int = 0
    var result: Any? = null
    var input: Any? = null
    var source: Any? = null
    var sourceRef: Ref.ObjectRef<*>? = null
    var session: CountTracker? = null
    var lastValue: Any? = null

    override fun invokeSuspend(m: Any?): Any? {
        this.lastValue = m
        this.labelBits = this.labelBits or Int.MIN_VALUE
        return this.receiver.updateData(null, this)
    }
}
