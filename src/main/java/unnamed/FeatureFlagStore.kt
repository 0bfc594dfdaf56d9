package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * Flags 1 and 2 select initializer modes 3 and 13; any other value uses 0.
 */
class FeatureFlagStore(flags: Int, context: Context) {
    @JvmField
    val preferences: Lazy<Any?> =
        when (flags) {
            1 -> lazy(PreferencesInitializer(3, context))
            2 -> lazy(PreferencesInitializer(13, context))
            else -> lazy(PreferencesInitializer(0, context))
        }

    /**
     * Retrieve a feature flag if it is set.
     */
    fun readFlag(feature: FeatureFlag2): Boolean? {
        // Checking contains first separates unset from false, so an unset flag gives null.
        if ((preferences.value as SharedPreferences).contains(feature.key)) {
            return (preferences.value as SharedPreferences).getBoolean(feature.key, false)
        }
        return null
    }

    /** The debug panel's name for [readFlag] (FeatureFlagsViewModel2): the local value of [feature], or null. */
    fun getOverride(feature: FeatureFlag2): Boolean? = readFlag(feature)
}
