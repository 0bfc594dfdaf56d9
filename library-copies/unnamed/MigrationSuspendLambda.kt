// Library copy of AndroidX DataStore's SharedPreferencesMigration.deleteBackingPrefs (androidx.datastore.migrations: removes the migrated keys, deletes an emptied SharedPreferences file; MigrationSuspendLambda.kt's deleteMigratedKeysTask, which nothing calls), out of the build: the build uses the library itself.
package unnamed

import java.io.IOException

internal fun SharedPrefsMigration.deleteMigratedKeysTask(): suspend () -> Unit = {
    val editor = prefs().edit()
    val keysToMigrate = keysToMigrate
    if (keysToMigrate == null) {
        // With no key list, every key in the file is removed.
        editor.clear()
    } else {
        keysToMigrate.forEach { editor.remove(it) }
    }
    if (!editor.commit()) {
        throw IOException("Unable to delete migrated keys from SharedPreferences.")
    }
    if (prefs().all.isEmpty() && context != null && sharedPreferencesName != null) {
        SharedPrefsCompat.deleteSharedPreferences(context, sharedPreferencesName)
    }
    keysToMigrate?.clear()
}
