/*
 * Implements one collector whose emit acts as one of three flow steps, picked by mode. Mode 0
 * builds a booking details state from a PaymentDetails value and emits it. Mode 1 runs the
 * emission through UndispatchedContext in a stored coroutine context. Any other mode turns each
 * value into a MappedFlow and emits that. The five untyped fields hold mode-specific objects that
 * emit casts to the types its branch needs, so an object of the wrong type fails with
 * ClassCastException only when the first value arrives.
 */
package unnamed

import com.velvizo.android.credits.domain.models.BookedCreditInfo
import com.velvizo.android.viatorql.dtos.booking.DetailedBooking
import com.velvizo.android.viatorql.dtos.contactcs.ContactCsResponse
import com.velvizo.android.viatorql.dtos.payment.PaymentDetails
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

// Collector shared by several flow operators; [mode] selects which one this instance implements.
public class SuspendingFlowAction : ValueCollector {
    /**
     * Read on each emit: 0 and 1 pick their own branches, and every other value, such as 2 or -1,
     * falls through to the mapped-flow branch.
     */
    public val mode: Int
    public val downstream: ValueCollector
    public val receiver: Any?
    public val source: Any?
    public val state: Any?
    public val action: Any?
    public val extra: Any?

    public constructor(
        downstream: ValueCollector,
        receiver: Any?,
        source: Any?,
        state: Any?,
        action: Any?,
        extra: Any?,
        mode: Int,
    ) {
        this.mode = mode
        this.downstream = downstream
        this.receiver = receiver
        this.source = source
        this.state = state
        this.action = action
        this.extra = extra
    }

    /**
     * Always builds a mode 1 collector: the context goes into receiver, countOrElement into
     * source, the emit state into state, the transform into action and the slot into extra, which
     * is where branch 1 casts them back from.
     */
    public constructor(
        context: CoroutineContext,
        countOrElement: Any?,
        emitState: EmitState,
        downstream: ValueCollector,
        transform: Function3<*, *, *, *>,
        slot: EmitSlot,
    ) {
        this.mode = 1
        this.receiver = context
        this.source = countOrElement
        this.state = emitState
        this.downstream = downstream
        this.action = transform
        this.extra = slot
    }

    public override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Rebuilds the booking details state once the payment details arrive.
                val details = value as PaymentDetails
                val afterPayment = BookingDetailsViewModel.buildState(
                    receiver as BookingDetailsViewModel,
                    source as DetailedBooking,
                    state as BookedCreditInfo,
                    action as ContactCsResponse,
                    details,
                    extra as BookingLoadState,
                )
                downstream.emit(afterPayment)
            }
            1 -> {
                // Emits the value within the given context without dispatching.
                val block = ContextEmitBlock(
                    state as EmitState,
                    downstream,
                    action as Function3<*, *, *, *>,
                    value,
                    extra as EmitSlot,
                    null,
                )
                // The stored context is the one switched to, and source is passed along as the
                // count or element; the block carries the value, downstream and transform.
                UndispatchedContext.withContextUndispatched(receiver as CoroutineContext, Unit, source, block)
            }
            else -> {
                // Emits a new mapped flow for every upstream value.
                val flow = (receiver as FlowFactory).create((source as SourceConfig).source().key())
                val block = TransformBlock(
                    state as Ref.ObjectRef<*>,
                    action as SourceTransformer,
                    source as SourceConfig,
                    extra as TransformContext,
                    null,
                )
                // Source is cast to SourceConfig twice, once for the key that picks the flow and
                // once inside the block.
                downstream.emit(MappedFlow(17, flow, block))
            }
        }
    }
}
