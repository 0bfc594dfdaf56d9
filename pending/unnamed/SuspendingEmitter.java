/*
 * Runs the source step with the caller's FlowCollector wrapped in a ForwardingCollector, which is
 * built with delayMillis and 0.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendingEmitter implements SuspendExecutor {
    public final long delayMillis;
    public final ResumableStepAdapter source;

    public SuspendingEmitter(ResumableStepAdapter source, long delayMillis) {
        this.source = source;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object execute(FlowCollector flowCollector, Continuation continuation) {
        ForwardingCollector collector = new ForwardingCollector(flowCollector, this.delayMillis, 0);
        Object result = this.source.execute(collector, continuation);
        // Returns COROUTINE_SUSPENDED unchanged so the caller suspends. Any other result from the
        // source is replaced by Unit.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
