// Library copy of kotlinx.coroutines' SendingCollector (emit sends each value to the channel); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SuspendingCollector implements ValueCollector {
    public final ChannelHolder2 collector;

    public SuspendingCollector(HandleBase handleBase) {
        this.collector = handleBase;
    }

    @Override // unnamed.ValueCollector
    public final Object emit(Object obj, Continuation continuation) {
        Object send = this.collector.send(obj, continuation);
        // Pass the suspension marker through so the caller suspends; any completed send result is
        // reported as Unit.
        return send == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? send : Unit.INSTANCE;
    }
}
