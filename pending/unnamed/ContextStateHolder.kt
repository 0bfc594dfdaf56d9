package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * The A/B testing override store (FeatureFlagRepository.abTestingOverrideProvider): the debug
 * panel's arms are written here (TtdBlockedGeoChecker.overrideFeatureValue / resetAll) and read
 * first by FeatureFlagRepository.getStringValue. The app builds only kind 26 (DependencyProvider2),
 * so the kind selects nothing else.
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
