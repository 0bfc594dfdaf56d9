package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * The A/B testing override store (the features repository's abTestingOverrideProvider): the debug
 * panel's arms are written here (the blocked-geo checker's overrideFeatureValue / resetAll) and read
 * first by the repository's getStringValue. The app builds only kind 26 (the app component's
 * provider), so the kind selects nothing else.
 */
class ContextStateHolder(val kind: Int, context: Context) {

    /** Opened on first use; everything that reads or writes overrides goes through it. */
    val preferences: SharedPreferences by lazy {
        context.getSharedPreferences(AB_TESTING_PREFS, Context.MODE_PRIVATE)
    }

    private companion object {
        const val AB_TESTING_PREFS = "com.velvizo.mobile.android.AB_TESTING_PREFS"
    }
}
