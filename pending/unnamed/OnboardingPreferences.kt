package unnamed

import android.content.Context

/**
 * The onboarding version the user has completed, kept in shared preferences. Onboarding shows
 * until the current version is completed.
 */
class OnboardingPreferences(context: Context) {

    private val preferences =
        context.getSharedPreferences("com.velvizo.mobile.android.ONBOARDING_PREFS", Context.MODE_PRIVATE)

    fun getCompletedVersion(): Int = preferences.getInt(KEY_COMPLETED_VERSION, 0)

    fun setCompletedVersion(version: Int) {
        preferences.edit().putInt(KEY_COMPLETED_VERSION, version).apply()
    }

    fun shouldShowOnboarding(): Boolean = getCompletedVersion() < CURRENT_VERSION

    companion object {
        private const val KEY_COMPLETED_VERSION = "completed_version"

        /** The version that completing onboarding stores. */
        const val CURRENT_VERSION = 1
    }
}
