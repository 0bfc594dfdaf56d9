// Library copy of AndroidX DataStore's androidx.datastore.migrations.SharedPreferencesMigration (context, sharedPreferencesName, keysToMigrate, shouldRunMigration, migrate; lazy prefs, shouldMigrate); the app's one builder of it now calls the library's SharedPreferencesMigration(context, name), out of the build: the build uses the library itself.
package unnamed

import android.content.Context
import android.content.SharedPreferences

internal class SharedPrefsMigration(
    private val context: Context,
    // Name of the SharedPreferences file associated with this instance.
    private val sharedPreferencesName: String,
    // Keys to look for in the SharedPreferences file; KeySentinel.VALUE stands for all keys.
    keysToMigrate: Set<String>,
    // Function to evaluate whether there's anything to migrate
    private val shouldRunMigration: suspend (key: Any?) -> Boolean,
    // Defines how data should get migrated
    private val migrate: ErrorHandlingLambda4,
) {
    // A null set means every key in the SharedPreferences file counts.
    private val keysToMigrate = if (keysToMigrate === KeySentinel.VALUE) {
        null
    } else {
        // Copies the caller's set, so later changes to that set don't affect this instance.
        keysToMigrate.toMutableSet()
    }

    /**
     * Lazy, so the file is loaded only on first use.
     */
    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE)
    }

    /**
     * Checks shouldRunMigration first, so the preferences file is never opened when it returns
     * false.
     */
    suspend fun needsMigration(key: Any?): Boolean {
        if (!shouldRunMigration(key)) {
            return false
        }

        val keysToMigrate = keysToMigrate

        // A null set means any stored entry at all needs migrating; an empty set never does.
        return if (keysToMigrate == null) {
            prefs.all.isNotEmpty()
        } else if (keysToMigrate.isEmpty()) {
            false
        } else {
            keysToMigrate.any { prefs.contains(it) }
        }
    }
}
