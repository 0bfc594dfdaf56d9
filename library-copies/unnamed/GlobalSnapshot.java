// Library copy of Compose runtime's GlobalSnapshot (nested snapshots wrap observers, apply refused, objects published by advancing), named only by the moved PersistentOrderedMapBuilder/SnapshotStateMap family copies, out of the build: the build uses the library itself.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GlobalSnapshot extends MutableSnapshot {
    @Override
    public final MutableSnapshot takeNestedMutableSnapshot(Function1 readObserver, Function1 writeObserver) {
        // Both observers go into a DispatchFunction6 tagged 21 and then a CallbackAdapter tagged
        // 12; the snapshot that takeNewSnapshot builds from it is cast to MutableSnapshot, so any
        // other result type throws ClassCastException here.
        DispatchFunction6 dispatchFunction = new DispatchFunction6(21, readObserver, writeObserver);
        return (MutableSnapshot)SnapshotUtils.takeNewSnapshot(new CallbackAdapter(12, dispatchFunction));
    }

    @Override
    public final void dispose() {
        synchronized(SnapshotUtils.lock) {
            // closeLocked runs only while the static SnapshotUtils.lock is held.
            this.closeLocked();
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public final void nestedActivated() {
        DataConverter.unsupported();
        // If unsupported returns, throw null raises NullPointerException, so neither nested hook
        // ever completes normally.
        throw null;
    }

    @Override
    public final void nestedDeactivated() {
        DataConverter.unsupported();
        throw null;
    }

    @Override
    public final void notifyObjectsInitialized() {
        SnapshotUtils.advanceGlobalSnapshot();
    }

    @Override
    public final Snapshot takeNestedSnapshot(Function1 readObserver) {
        // A read-only nested snapshot wraps just the read observer; no write observer is involved.
        StateCallback stateCallback = new StateCallback(0, readObserver);
        return (ReadonlySnapshot)SnapshotUtils.takeNewSnapshot(new CallbackAdapter(12, stateCallback));
    }

    @Override
    public final CacheFactory apply() {
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }

    public GlobalSnapshot(long id, SparseLongSet idSet, Function1 readObserver, Function1 writeObserver) {
        super(id, idSet, readObserver, writeObserver);
    }
}
