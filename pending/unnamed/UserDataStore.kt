/*
 * Keeps two in-memory string maps of user data. Both are loaded once from default shared
 * preferences, where each map is stored as a JSON string. The object also normalises single values
 * and gives a filtered view of the internal map. loadUserData must run before the maps hold
 * anything. Every method first asks CrashShieldHandler whether the object is flagged and, if so,
 * returns null or does nothing. Any thrown Throwable is handed to that handler instead of
 * propagating.
 */
package unnamed

import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.util.Patterns

import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

object UserDataStore {
    @JvmField
    val initialized: AtomicBoolean = AtomicBoolean(false)
    @JvmField
    var preferences: SharedPreferences? = null
    @JvmField
    val userData: ConcurrentHashMap<String, String> = ConcurrentHashMap<String, String>()
    @JvmField
    val internalUserData: ConcurrentHashMap<String, String> = ConcurrentHashMap<String, String>()
    /**
     * Copies only entries whose key equals a key from HashedField.all(). For example, keys {a, b}
     * against stored {a, c} give {a}. Before loadUserData runs, the result is an empty map.
     */
    fun getFilteredUserData(): HashMap<String, String?>? {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return null
        }
        try {
            val filteredUserData = HashMap<String, String?>()
            val hashedKeys = HashSet<String>()
            for (hashedField in HashedField.all()) {
                hashedKeys.add(hashedField.key())
            }
            for (key in internalUserData.keys) {
                if (hashedKeys.contains(key)) {
                    filteredUserData[key] = internalUserData[key]
                }
            }
            return filteredUserData
        } catch (ex: Throwable) {
            CrashShieldHandler.handleThrowable(ex, this)
            return null
        }
    }

    /**
     * Synchronisation plus the flag stop two callers from both merging the stored JSON into the
     * maps. The flag is set only after both putAll calls succeed, so a thrown failure leaves it
     * unset.
     */
    @Synchronized
    fun loadUserData() {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return
        }
        try {
            if (initialized.get()) {
                return
            }
            val ctx = ApplicationProvider.applicationContext()
            preferences = PreferenceManager.getDefaultSharedPreferences(ctx)
            val unhashedUserData: String =
                preferences!!.getString("com.facebook.appevents.UserDataStore.userData", "") ?: ""
            val internalUserData: String =
                preferences!!.getString("com.facebook.appevents.UserDataStore.internalUserData", "") ?: ""
            userData.putAll(JsonMapUtil.jsonToMap(unhashedUserData))
            UserDataStore.internalUserData.putAll(
                JsonMapUtil.jsonToMap(
                    internalUserData
                )
            )
            initialized.set(true)
        } catch (ex: Throwable) {
            CrashShieldHandler.handleThrowable(ex, this)
        }
    }

    fun normalizeUserData(key: String?, value: String?): String? {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return null
        }
        try {
            // A null value fails the !! and ends in the catch, so the method returns null.
            // Characters up to the space are trimmed and the text is lowercased in the default
            // locale. For example, ph "(12) 34-5" gives "12345", ge "Male" gives "m", and em keeps
            // the value only if it matches EMAIL_ADDRESS.
            var trimmed = value!!.trim { it <= ' ' }.lowercase(Locale.getDefault())
            if ("em" == key) {
                return if (Patterns.EMAIL_ADDRESS.matcher(trimmed).matches()) trimmed else ""
            } else if ("ph" == key) {
                return trimmed.replace("[^0-9]".toRegex(), "")
            } else if ("ge" == key) {
                val firstChar =
                    if (trimmed.length > 0) trimmed.substring(0, 1) else ""
                return if ("f" == firstChar || "m" == firstChar) firstChar else ""
            }
            return trimmed
        } catch (ex: Throwable) {
            CrashShieldHandler.handleThrowable(ex, this)
        }
        return null
    }
}
