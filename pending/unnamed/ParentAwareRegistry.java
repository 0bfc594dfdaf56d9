/*
 * A registry that answers every query by delegating to the registry held in parentRef, falling
 * back to EMPTY_RESULT or false while no parent is set. The constructor registers a ParentObserver
 * with the lifecycle source, and no method here writes parentRef.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ParentAwareRegistry {
    public static final LookupResult EMPTY_RESULT;
    public final AtomicReference parentRef = new AtomicReference<>(null);
    public final LifecycleSource lifecycle;

    static {
        EMPTY_RESULT = new LookupResult(24);
    }

    public ParentAwareRegistry(LifecycleSource lifecycleSource) {
        this.lifecycle = lifecycleSource;
        lifecycleSource.a(new ParentObserver(this, 8));
    }

    /**
     * The call is passed up the chain of parents until one with no parent answers with
     * EMPTY_RESULT.
     */
    public final LookupResult resolve(String str) {
        ParentAwareRegistry parentAwareRegistry = (ParentAwareRegistry) this.parentRef.get();
        return parentAwareRegistry == null ? EMPTY_RESULT : parentAwareRegistry.resolve(str);
    }

    /**
     * The chain is walked to its top, so a missing parent anywhere along it gives false.
     */
    public final boolean isAvailable() {
        ParentAwareRegistry parentAwareRegistry = (ParentAwareRegistry) this.parentRef.get();
        return parentAwareRegistry != null && parentAwareRegistry.isAvailable();
    }

    public final boolean contains(String str) {
        ParentAwareRegistry parentAwareRegistry = (ParentAwareRegistry) this.parentRef.get();
        return parentAwareRegistry != null && parentAwareRegistry.contains(str);
    }
}
