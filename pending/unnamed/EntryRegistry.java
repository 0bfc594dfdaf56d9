/*
 * Holds a static entries list and a JournalLogger. getEntries returns the list only when 20703
 * modulo (FeatureFlags.seed() XOR 0x8ee9e2a7) equals 3 and returns null otherwise, so callers must
 * handle null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import runtime.FeatureFlags;

/**
 * Registry of entries.
 */
public abstract class EntryRegistry {

    public static final ArrayList entries = new ArrayList();
    public static final JournalLogger guard = new JournalLogger();

    static {
        List list = SharedLists.items;
        for (Object entry : 17251 % (FeatureFlags.seed() ^ 0x8ee9e2a7) != 1 ? null : SharedLists.items) {
            if (entry != null) {
                throw new ClassCastException();
            }
            JournalLogger.dispatch(64401, new Object[]{null});
        }
    }

    public static final List getEntries() {
        if (20703 % (FeatureFlags.seed() ^ 0x8ee9e2a7) != 3) {
            return null;
        }
        return entries;
    }

}
