/*
 * Runs an upstream ResumableStepAdapter against a wrapped version of the downstream FlowCollector,
 * with kind choosing the wrapper. execute builds the wrapper around the given collector, passes it
 * with the continuation to delegate.execute, and reports either suspension or completion to its
 * caller.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class DelegatingCollector implements SuspendExecutor {
    public final ResumableStepAdapter delegate;
    public final int kind;

    @Override
    public final Object execute(FlowCollector valueCollector, Continuation continuation) {
        Object objExecute;
        // Kind 0 wraps in a ResponseMapper, kinds 1 to 3 in a ResponseTransformer with different
        // integer arguments, kind 4 in a MappingCollectorPending, and any other value in a
        // CoroutineOperation.
        switch (kind) {
            case 0:
                objExecute = delegate.execute(new ResponseMapper(valueCollector, 7), continuation);
                // Returning the COROUTINE_SUSPENDED marker unchanged lets the caller suspend too;
                // any other result means the delegate finished, so Unit is returned in place of
                // its value.
                return objExecute == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objExecute : Unit.INSTANCE;
            case 1:
                objExecute = delegate.execute(new ResponseTransformer(valueCollector, 11), continuation);
                return objExecute == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objExecute : Unit.INSTANCE;
            case 2:
                objExecute = delegate.execute(new ResponseTransformer(valueCollector, 27), continuation);
                return objExecute == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objExecute : Unit.INSTANCE;
            case 3:
                objExecute = delegate.execute(new ResponseTransformer(valueCollector, 28), continuation);
                return objExecute == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objExecute : Unit.INSTANCE;
            case 4:
                objExecute = delegate.execute(new MappingCollectorPending(valueCollector, 12), continuation);
                return objExecute == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objExecute : Unit.INSTANCE;
            default:
                objExecute = delegate.execute(new CoroutineOperation(valueCollector, 2), continuation);
                return objExecute == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objExecute : Unit.INSTANCE;
        }
    }

    public DelegatingCollector(ResumableStepAdapter resumableAdapter, int kind) {
        this.kind = kind;
        delegate = resumableAdapter;
    }
}
