/*
 * Runs an upstream flow into the given collector through one of five wrapping collectors chosen by
 * kind, each built with its own numeric tag. It returns the coroutine suspension marker when the
 * upstream suspends, so the caller resumes later. Otherwise it returns Unit.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SuspendingStep implements SuspendExecutor {
    /**
     * Values 0 to 3 pick their own wrapper. Any other value uses the ResponseMapper7 path.
     */
    public final int kind;
    public final FlowOperator2 flow;

    public SuspendingStep(FlowOperator2 flowOperator, int i) {
        this.kind = i;
        this.flow = flowOperator;
    }

    @Override // unnamed.SuspendExecutor
    public final Object execute(FlowCollector collector, Continuation continuation) {
        switch (this.kind) {
            case 0:
                TransformingCollector2 transformingCollector2 = new TransformingCollector2(collector, 28);
                Object execute = this.flow.execute(transformingCollector2, continuation);
                // The suspension marker is returned unchanged, and any other result from the
                // upstream is replaced by Unit.
                if (execute == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return execute;
                }
                return Unit.INSTANCE;
            case 1:
                ResponseMapper3 responseMapper3 = new ResponseMapper3(collector, 11);
                Object execute2 = this.flow.execute(responseMapper3, continuation);
                if (execute2 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return execute2;
                }
                return Unit.INSTANCE;
            case 2:
                BufferingCollector bufferingCollector = new BufferingCollector(collector, 13);
                Object execute3 = this.flow.execute(bufferingCollector, continuation);
                if (execute3 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return execute3;
                }
                return Unit.INSTANCE;
            case 3:
                BufferingCollector bufferingCollector2 = new BufferingCollector(collector, 17);
                Object execute4 = this.flow.execute(bufferingCollector2, continuation);
                if (execute4 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return execute4;
                }
                return Unit.INSTANCE;
            // Covers kind 4 and any other value not matched above.
            default:
                ResponseMapper7 responseMapper7 = new ResponseMapper7(collector, 18);
                Object execute5 = this.flow.execute(responseMapper7, continuation);
                if (execute5 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return execute5;
                }
                return Unit.INSTANCE;
        }
    }
}
