/*
 * Caches the first value produced by a SourceProvider so later get calls return it without calling
 * the delegate again. UNINITIALIZED marks that no value has been stored yet; both fields are
 * volatile so the lock-free first read sees a stored value.
 */
package unnamed;

public final class ScopedProvider2 implements ValueProvider {
    public static final Object UNINITIALIZED = new Object();
    public volatile SourceProvider delegate;
    public volatile Object instance;

    /**
     * An argument that is already a ScopedProvider2 comes back as is, avoiding a second wrapping
     * layer.
     */
    public static ValueProvider of(SourceProvider delegate) {
        if ((Object) delegate instanceof ScopedProvider2) {
            return delegate;
        }
        ScopedProvider2 result = new ScopedProvider2();
        result.instance = UNINITIALIZED;
        result.delegate = delegate;
        return result;
    }

    @Override
    public final Object get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            // Double-checked locking: the delegate is invoked at most once.
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = delegate.get();
                    Object currentInstance = instance;
                    // If delegate.get re-entered this provider and stored a different value, the
                    // two results conflict and an exception is thrown.
                    if (currentInstance != UNINITIALIZED && currentInstance != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + currentInstance + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    instance = result;
                    // The delegate is dropped once the value is stored, since it is not needed
                    // again.
                    delegate = null;
                }
            }
        }
        return result;
    }
}
