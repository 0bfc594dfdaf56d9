/*
 * Holds one volatile reference that compareAndSetList replaces without locking; toString prints
 * the current value, or "null" while unset.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicListRef {
    public static final AtomicReferenceFieldUpdater
            UPDATER = AtomicReferenceFieldUpdater.newUpdater(AtomicListRef.class, Object.class, "a");
    // Looked up by name through UPDATER.
    public volatile Object a;

    /**
     * Swaps in update only if a still holds expect, compared by identity. A failed compareAndSet
     * is retried while a still reads expect, so the method returns false only after it sees a
     * different value.
     */
    public final boolean compareAndSetList(List update, Object expect) {
        boolean result;
        do {
            if (UPDATER.compareAndSet(this, expect, update)) return true;
            result = false;
        } while (UPDATER.get(this) == expect);
        return result;
    }

    @Override
    public final String toString() {
        return String.valueOf(a);
    }
}
