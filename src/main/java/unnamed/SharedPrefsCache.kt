/*
 * Holds one process-wide SharedPrefsCache, created lazily from the first PreferencesStore passed
 * to getInstance.
 */
package unnamed

import java.util.concurrent.TimeUnit

/**
 * Cache backed by shared preferences, kept as a single shared instance.
 */
internal class SharedPrefsCache(
    private val sharedPreferences: PreferencesStore,
) {

    companion object {
        @Volatile
        private var instance: SharedPrefsCache? = null

        /**
         * The unlocked read skips locking once the instance is set, and the second check inside
         * synchronized stops two racing threads from each building one.
         */
        fun getInstance(
            sharedPreferences: PreferencesStore,
        ): SharedPrefsCache = instance ?: synchronized(this) {
            instance ?: SharedPrefsCache(
                sharedPreferences
            ).also {
                instance = it
            }
        }

        // 5 minutes
        private val cacheDurationMillis = TimeUnit.MINUTES.toMillis(5)
    }

}
