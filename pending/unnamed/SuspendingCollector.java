package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SuspendingCollector implements FlowCollector {
    public final ChannelHolder2 collector;

    public SuspendingCollector(HandleBase handleBase) {
        this.collector = handleBase;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        Object send = this.collector.send(obj, continuation);
        // Pass the suspension marker through so the caller suspends; any completed send result is
        // reported as Unit.
        return send == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? send : Unit.INSTANCE;
    }
}
