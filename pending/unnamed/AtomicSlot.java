package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds a pending value, starting null, next to a lock from MutexFactory.
 */
public final class AtomicSlot {
    public final AtomicReference pendingValue = new AtomicReference(null);
    public final ContinuationState lock = MutexFactory.create();
}
