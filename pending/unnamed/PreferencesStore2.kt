package unnamed

import android.content.Context
import android.content.SharedPreferences

public class PreferencesStore2 {
    public val preferences: SharedPreferences

    public constructor(context: Context) {
        // Mode 0 is MODE_PRIVATE, so the file is readable only by this application.
        preferences = context.getSharedPreferences(DEFAULT_FACTORY, 0)
    }

    public constructor(sharedPreferences: SharedPreferences) {
        preferences = sharedPreferences
    }

    // Backed by the authentication token preferences of the application context
    public constructor() : this(
        as7.a().getSharedPreferences("com.facebook.AuthenticationTokenManager.SharedPreferences", 0)
    )

    public companion object {
        // Volatile makes a newly assigned instance visible to other threads at once.
        @Volatile
        public var instance: PreferencesStore2? = null

        public val factory: StoreFactory = StoreFactory(21)

        private val DEFAULT_FACTORY: String
            get() = "com.velvizo.mobile.android.CART_PREFS"
    }
}
