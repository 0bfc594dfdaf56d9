/*
 * Wraps a provider so that its value is computed at most once and shared afterwards. The first get
 * calls the wrapped provider under a lock, stores the result, and drops the provider. Later gets
 * return the stored value without locking.
 */
package unnamed;

/**
 * Wraps a provider and caches the first value it returns.
 */
public final class ScopedProvider implements Provider5 {
    // Marks that no value has been cached yet.
    public static final Object UNINITIALIZED = new Object();
    /**
     * Set to null after the first successful get, so the wrapped provider is never called again
     * and can be collected.
     */
    public volatile Provider5 provider;
    public volatile Object instance;

    public ScopedProvider() {
    }

    public static ScopedProvider of(Factory provider) {
        // Wrapping an existing ScopedProvider returns it as is, so a value is never cached twice
        // over two layers.
        if ((Object) provider instanceof ScopedProvider) {
            return (ScopedProvider) (Object) provider;
        }
        ScopedProvider scopedProvider = new ScopedProvider();
        // UNINITIALIZED must be set before the first get, since that marker is what triggers the
        // call to the wrapped provider.
        scopedProvider.instance = UNINITIALIZED;
        scopedProvider.provider = provider;
        return scopedProvider;

    }

    // Double-checked locking around the first call to the wrapped provider.
    @Override
    public final Object get() {
        Object result = instance;
        // The field is volatile, so a thread that sees a cached value skips the lock entirely.
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();
                    Object current = instance;
                    // If the wrapped provider called back into this get and a value was stored
                    // meanwhile, a different result means a dependency cycle, and this fails
                    // instead of keeping two values.
                    if (current != UNINITIALIZED && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                                + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    instance = result;
                    provider = null;
                }
            }
        }
        return result;
    }
}
