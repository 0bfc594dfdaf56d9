package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds a pending value, starting null, next to a kotlinx.coroutines Mutex.
 */
public final class AtomicSlot {
    public final AtomicReference pendingValue = new AtomicReference(null);
    public final kotlinx.coroutines.sync.Mutex lock = kotlinx.coroutines.sync.MutexKt.Mutex(false);
}
