/*
 * Turns a set of providers into one concurrent set of their values the first time get() runs, then
 * serves an unmodifiable view of that set on every call.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LazySetProvider implements Provider {

    public volatile Set pendingSets;
    public volatile Set resolvedSet;

    @Override
    public final Object get() {
        // Double-checked locking: the volatile field is read without the lock first. Only a caller
        // that still sees null inside the lock fills the set.
        if (this.resolvedSet == null) {
            synchronized (this) {
                if (this.resolvedSet == null) {
                    this.resolvedSet = Collections.newSetFromMap(new ConcurrentHashMap<>());
                    synchronized (this) {
                        for (Provider pending_set : (Set<Provider>) this.pendingSets) {
                            this.resolvedSet.add(pending_set.get());
                        }

                        // Drops the pending providers once their values are collected. Later calls
                        // skip this block because resolvedSet is already non-null.
                        this.pendingSets = null;
                    }
                }
            }
        }

        return Collections.unmodifiableSet(this.resolvedSet);
    }
}
