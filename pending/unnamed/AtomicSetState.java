/*
 * Chooses the AtomicHelper stored in HELPER once, when the class loads. It builds a
 * ReflectiveAtomicHelper from field updaters for b and c, and falls back to a
 * SynchronizedAtomicHelper, logged at SEVERE, if building those updaters throws.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class AtomicSetState extends CancellableBase {
    public static final Logger LOGGER = Logger.getLogger(AtomicSetState.class.getName());
    public static final AtomicHelper HELPER;

    // Fields b and c are looked up by name through the field updaters below.
    public volatile Set b;

    public volatile int c;

    static {
        AtomicHelper helper;
        Throwable failure;
        try {
            // newUpdater throws if a named field is missing or is not volatile. The catch turns
            // that into the fallback instead of a failed class load.
            helper = new ReflectiveAtomicHelper(AtomicReferenceFieldUpdater.newUpdater(AtomicSetState.class, Set.class, "b"), AtomicIntegerFieldUpdater.newUpdater(AtomicSetState.class, "c"));
            failure = null;
        } catch (Throwable t) {
            failure = t;
            helper = new SynchronizedAtomicHelper();
        }
        HELPER = helper;

        if (failure != null) {
            LOGGER.log(Level.SEVERE, "SafeAtomicHelper is broken!", failure);
        }
    }
}
