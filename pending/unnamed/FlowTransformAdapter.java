/*
 * Flow that wraps an upstream flow. On each collect it places an intermediate collector, picked by
 * the mode field, between the upstream and the caller's collector, so every upstream value passes
 * through that wrapper before reaching the caller. Each collect call starts a fresh collection of
 * the upstream.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;

public final class FlowTransformAdapter implements Flow {

    public final Flow upstream;
    /**
     * Picks the wrapper. Modes 0 to 3 use ResponseMapper7 with variants 26 to 29, mode 4 uses
     * CoroutineOperation variant 0, and any other value uses CoroutineOperation variant 1.
     */
    public final int switching_field;

    public FlowTransformAdapter(Flow flow, int i) {
        this.switching_field = i;
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.switching_field) {
            case 0:
                ResponseMapper7 responseMapper7 = new ResponseMapper7(flowCollector, 26);
                Object objCollect = this.upstream.collect(responseMapper7, continuation);
                // If the upstream suspends, the COROUTINE_SUSPENDED marker is returned as it is so
                // the caller suspends too. Otherwise completion is reported as Unit. Every branch
                // follows this same pattern.
                return objCollect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objCollect : Unit.INSTANCE;
            case 1:
                ResponseMapper7 responseMapper72 = new ResponseMapper7(flowCollector, 27);
                Object objCollect2 = this.upstream.collect(responseMapper72, continuation);
                return objCollect2 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objCollect2 : Unit.INSTANCE;
            case 2:
                ResponseMapper7 responseMapper73 = new ResponseMapper7(flowCollector, 28);
                Object objCollect3 = this.upstream.collect(responseMapper73, continuation);
                return objCollect3 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objCollect3 : Unit.INSTANCE;
            case 3:
                ResponseMapper7 responseMapper74 = new ResponseMapper7(flowCollector, 29);
                Object objCollect4 = this.upstream.collect(responseMapper74, continuation);
                return objCollect4 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objCollect4 : Unit.INSTANCE;
            case 4:
                CoroutineOperation coroutineOperation = new CoroutineOperation(flowCollector, 0);
                Object objCollect5 = this.upstream.collect(coroutineOperation, continuation);
                return objCollect5 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objCollect5 : Unit.INSTANCE;
            default:
                CoroutineOperation coroutineOperation2 = new CoroutineOperation(flowCollector, 1);
                Object objCollect6 = this.upstream.collect(coroutineOperation2, continuation);
                return objCollect6 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objCollect6 : Unit.INSTANCE;
        }
    }
}
