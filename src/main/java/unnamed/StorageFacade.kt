package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's local storage (ServiceModule's binding id 42): string values and boolean flags kept in
 * one private preferences file, and the keystore cipher that encrypts the values stored there in
 * encrypted form (the magic-link email).
 */
class StorageFacade(val cipher: KeyStoreCipher, context: Context) {
    val preferences: SharedPreferences =
        context.getSharedPreferences("com.velvizo.mobile.android.LOCAL_STORAGE_PREFS", Context.MODE_PRIVATE)

    fun getString(key: String): String? = preferences.getString(key, null)

    fun putString(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    fun hasFlag(key: String): Boolean = preferences.getBoolean(key, false)

    fun setFlag(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    /** Removes every value (the debug panel's servers screen, when a server changes). */
    fun clear() {
        preferences.edit().clear().apply()
    }
}
