// Library copy of the Facebook SDK's AnalyticsUserIDStore (user id read once from the default preferences under a read-write lock); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import android.preference.PreferenceManager;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class UserIdCache {
    public static String userId;
    public static volatile boolean loaded;
    public static final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    // Reads the stored user id once, under the write lock.
    public static void loadUserId() {
        // The volatile flag skips the lock after the first load; the second check keeps a waiting
        // caller from reading the store again.
        if (!loaded) {
            ReentrantReadWriteLock lock = UserIdCache.lock;
            lock.writeLock().lock();
            try {
                if (!loaded) {
                    // A missing key leaves userId null, but loaded still becomes true.
                    userId = PreferenceManager.getDefaultSharedPreferences(as7.a()).getString("com.facebook.appevents.AnalyticsUserIDStore.userID", null);
                    loaded = true;
                }
            } catch (Throwable th) {
                // On failure the lock is released and loaded stays false, so the next call tries
                // again.
                UserIdCache.lock.writeLock().unlock();
                throw th;
            }
            lock.writeLock().unlock();
        }
    }
}
