/*
 * Holds the application context taken from the given context, a shared default clock and a new
 * CacheStore, all fixed at construction.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder2 {
    public final Context appContext;

    public final CacheStore cache;
    public final ImageDefaults clock;

    public ContextHolder2(Context context) {
        this.appContext = context.getApplicationContext();

        this.clock = defaultPhotoFields.defaultClock;

        this.cache = new CacheStore();
    }
}
