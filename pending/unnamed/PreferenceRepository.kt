/*
 * Reads a Long preference by key and writes a Preference, each through DatabaseAccess.perform on
 * the held Room database with different boolean flags.
 */
package unnamed

import androidx.room.Database

class PreferenceRepository(__db: Database) {
    @JvmField
    val database: Database = __db

    @JvmField
    val cache: EntityAdapter = EntityAdapter(29)

    fun getLongPreference(key: String): Long? =
        DatabaseAccess.perform(database, true, false, KeyLambda(key, 23)) as Long?

    fun setPreference(preference: Preference) {
        DatabaseAccess.perform(database, false, true, PairLambda(5, this, preference))
    }
}
