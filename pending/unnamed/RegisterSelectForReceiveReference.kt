/*
 * Registers a select clause's receive on a segmented channel. It claims the next receive slot from
 * the channel's receivers counter, finds the segment holding that cell and tries to take the
 * cell's element. A closed channel, a received element or a suspended waiter ends the call, either
 * by writing the select's result or by preparing it to wait. A failed cell or a missing segment
 * loops to claim another slot. INSTANCE exposes this as a function reference to
 * ChannelFlow2.registerSelectForReceive.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class RegisterSelectForReceiveReference(arity: Int, owner: Class<*>?, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val channel = p1 as ChannelFlow2
        val select = p2 as SelectRegistration
        var segment = ChannelFlow2.RECEIVE_SEGMENT.get(channel) as CellSegment
        while (true) {
            val isEmpty = channel.isClosedForReceive()
            if (isEmpty) {
                val closedMarker = ChannelSymbols.CHANNEL_CLOSED
                val selectImpl = select as SelectImpl
                selectImpl.result = closedMarker
                return Unit
            } else {
                // Each pass claims a fresh slot; with a segment size of 32, counter 70 maps to
                // segment 2, cell 6.
                val andIncrement = ChannelFlow2.RECEIVERS.getAndIncrement(channel)
                val segmentSize = ChannelSymbols.SEGMENT_SIZE
                val segmentId = andIncrement / segmentSize
                val cellIndex = (andIncrement % segmentSize).toInt()
                val targetSegment = if (segment.id != segmentId) {
                    val found = channel.findSegmentReceive(segmentId, segment)
                    // With no segment for that id, the pass retries and first re-checks whether
                    // the channel is closed for receive.
                    if (found == null) continue
                    else found
                }
                else segment
                val cellResult = channel.updateCellReceive(targetSegment, cellIndex, andIncrement, select)
                // The select now waits in the cell, so it is given that segment and cell before
                // returning.
                if (cellResult === ChannelSymbols.SUSPEND) {
                    val waiter = select as? SuspendedWaiter
                    waiter?.prepareForSuspension(targetSegment, cellIndex)
                    return Unit
                } else {
                    if (cellResult === ChannelSymbols.FAILED) {
                        // Earlier segments are cleared only when senders have already passed this
                        // slot; the loop then retries from this segment.
                        if (andIncrement < channel.sendersCounter()) {
                            targetSegment.cleanPrev()
                        }
                        segment = targetSegment
                        continue
                    } else if (cellResult === ChannelSymbols.SUSPEND_NO_WAITER) {
                        throw IllegalStateException("unexpected")
                    } else {
                        // An element was taken, so it becomes the select's result.
                        targetSegment.cleanPrev()
                        val selectImpl = select as SelectImpl
                        selectImpl.result = cellResult
                        return Unit
                    }
                }
            }
        }
    }

    companion object {
        val INSTANCE = RegisterSelectForReceiveReference(
            3,
            ChannelFlow2::class.java,
            "registerSelectForReceive",
            "registerSelectForReceive(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V",
            0
        )
    }
}
