// Library copy of Material Components' SnackbarManager.SnackbarRecord (weak callback reference and duration); only the CustomSnackbar copy names it, out of the build: the build uses the library itself.
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakCallbackHolder {
    public boolean isCleared;
    /**
     * Held weakly, so get() returns null once the listener is collected.
     */
    public final WeakReference listenerRef;
    public int priority;

    public WeakCallbackHolder(int priority, Listener listener) {
        this.listenerRef = new WeakReference<>(listener);
        this.priority = priority;
    }
}
