/*
 * Collects a combined flow by wrapping the downstream collector in a FilterDataMapper that carries
 * the request and the destination. arity picks mapper mode 0 or 1 and is passed straight through.
 * The result is Unit once collection finishes, or the suspension marker so the coroutine resumes
 * later.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import com.velvizo.android.common.ttd.TtdId;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class DestinationFlowCollector implements SuspendExecutor {
    @Override
    public final Object execute(FlowCollector collector, Continuation continuation) {
        Object object;
        switch(this.arity) {
            case 0: {
                object = this.flow.execute(new FilterDataMapper(collector, this.request, this.destination, 0), continuation);
                // Any non-suspended result becomes Unit, since the caller needs only completion;
                // the suspension marker must pass through unchanged.
                return object != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : object;
            }
            default: {
                object = this.flow.execute(new FilterDataMapper(collector, this.request, this.destination, 1), continuation);
                return object != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : object;
            }
        }
    }

    public final CombinedFlow flow;
    public final TtdId.Destination destination;
    public final int arity;
    public final BookingUrlsUseCase request;

    public DestinationFlowCollector(CombinedFlow combinedFlow, BookingUrlsUseCase filterRequest, TtdId.Destination lastItem, int arity) {
        this.arity = arity;
        this.flow = combinedFlow;
        this.request = filterRequest;
        this.destination = lastItem;
    }
}
