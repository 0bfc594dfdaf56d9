/*
 * Adapts the superclass in one of two modes, chosen by the constructor. Built from a Function1, it
 * keeps a ComputedHolder and returns it from b(). Built from a Function0, it keeps
 * ResponseAdapters.ADAPTER_15 and passes it into each StateRecordHolder that a() creates.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SnapshotStateAdapter extends androidx.compose.runtime.e {
    public final /* synthetic */ int $r8$classId;
    public final Object composerOrProvider;

    public SnapshotStateAdapter(Function0 function0) {
        super(function0);
        this.$r8$classId = 1;
        this.composerOrProvider = ResponseAdapters.ADAPTER_15;
    }

    @Override
    public final StateRecordHolder a(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                // The third argument records whether the value is null; id 0 passes no
                // PairMatcher.
                return new StateRecordHolder(this, obj, obj == null, null, true);
            default:
                return new StateRecordHolder(this, obj, obj == null, (PairMatcher) this.composerOrProvider, true);
        }
    }

    @Override
    public SlotProvider b() {
        switch (this.$r8$classId) {
            case 0:
                return (ComputedHolder) this.composerOrProvider;
            default:
                return super.b();
        }
    }

    public SnapshotStateAdapter(Function1 function1) {
        super(new DefaultProviderFactory(2));
        this.$r8$classId = 0;
        this.composerOrProvider = new ComputedHolder(function1);
    }
}
