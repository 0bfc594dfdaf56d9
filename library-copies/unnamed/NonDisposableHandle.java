// Library copy of kotlinx.coroutines' NonDisposableHandle (no-op DisposableHandle and ChildHandle); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

/**
 * Shared no-op handle. dispose does nothing, there is no parent, and child failures are never
 * handled here.
 */
public final class NonDisposableHandle implements Disposable, ChildLink {
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override // unnamed.Disposable
    public final void dispose() {
    }

    @Override // unnamed.ChildLink
    public final boolean onChildFailure(Throwable th) {
        return false;
    }

    @Override // unnamed.ChildLink
    public final ParentTask getParent() {
        return null;
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}
