/*
 * Holds a StoreBackend and a per-instance HashMap cache that starts empty.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class ContextStore {
    public final HashMap cache = new HashMap();
    public final StoreBackend store;

    public ContextStore(Context context, StoreBackend store) {
        this.store = store;
    }
}
