package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * Opens one of the app's SharedPreferences stores, for FeatureFlagStore's lazy preferences (the minifier
 * numbered the stores by kind). Kind 0: the in-app review store (ActionDispatcher2 22 and
 * BookingConfirmationObserver keep "last_review_version" there); kind 13: the feature-flag overrides that
 * FeatureFlagRepository reads; kind 3: the store of binding 146 (ContextFeature146).
 * The file names are chosen: not shown in the code; they follow the app's other stores
 * (com.velvizo.mobile.android.<STORE>_PREFS).
 */
class PreferencesInitializer(private val kind: Int, private val context: Context) : () -> SharedPreferences {

    override fun invoke(): SharedPreferences {
        val name = when (kind) {
            0 -> "com.velvizo.mobile.android.APP_REVIEW_PREFS"
            3 -> "com.velvizo.mobile.android.FEATURE_STORE_PREFS"
            13 -> "com.velvizo.mobile.android.FEATURE_FLAGS_OVERRIDE_PREFS"
            else -> throw IllegalArgumentException("No preferences store of kind $kind")
        }
        return context.getSharedPreferences(name, Context.MODE_PRIVATE)
    }
}
