/*
 * Wraps one SharedPreferences, either opened from a Context under a fixed file name in private
 * mode (0) or passed in directly; a volatile companion slot can hold a shared instance.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

public class PreferencesStore2 {
    public val preferences: SharedPreferences

    public constructor(context: Context) {
        preferences = context.getSharedPreferences(DEFAULT_FACTORY, 0)
    }

    public constructor(sharedPreferences: SharedPreferences) {
        preferences = sharedPreferences
    }

    public companion object {
        @Volatile
        public var instance: PreferencesStore2? = null

        private val DEFAULT_FACTORY: String
            get() = "com.velvizo.mobile.android.CART_PREFS"
    }
}
