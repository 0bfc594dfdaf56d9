package unnamed;

import coil3.request.Disposable;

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
