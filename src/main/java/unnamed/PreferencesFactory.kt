package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * Opens, when first asked, the preferences of the assignments override provider (SharedComponent
 * kind 20): kind 1 the experiment overrides (JSON by experiment key, loadAssignmentOverride), kind 2
 * the boolean feature overrides (getBooleanOverride).
 */
class PreferencesFactory(val kind: Int, val context: Context) : () -> SharedPreferences {
    override fun invoke(): SharedPreferences =
        // chosen: not shown in the code (the two file names)
        context.getSharedPreferences(
            if (kind == 1) "com.velvizo.mobile.android.assignments.override.prefs" else "com.velvizo.mobile.android.feature.override.prefs",
            0
        )
}
