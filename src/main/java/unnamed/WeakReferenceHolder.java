/*
 * WeakReference subclass that adds nothing of its own.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakReferenceHolder extends WeakReference {
    /**
     * The referent can be collected once nothing else holds a strong reference to it.
     */
    public WeakReferenceHolder(Object activity) {
        super(activity);
    }
}
