package unnamed

import android.content.Context

/**
 * The onboarding version the user has completed, and whether onboarding was skipped (the
 * skiponboarding link, outside release builds), kept in shared preferences. Onboarding shows
 * until the current version is completed, unless it was skipped.
 */
class OnboardingPreferences(context: Context) {

    private val preferences =
        context.getSharedPreferences("com.velvizo.mobile.android.ONBOARDING_PREFS", Context.MODE_PRIVATE)

    fun getCompletedVersion(): Int = preferences.getInt(KEY_COMPLETED_VERSION, 0)

    fun setCompletedVersion(version: Int) {
        preferences.edit().putInt(KEY_COMPLETED_VERSION, version).apply()
    }

    fun markOnboardingSkipped(skipOnboarding: Boolean) {
        preferences.edit().putBoolean(KEY_SKIPPED, skipOnboarding).apply()
    }

    /**
     * Whether onboarding should still show (the magic-link screen turns it off for a login started
     * from the onboarding's start): off is kept as a skip, as the skiponboarding link keeps it.
     */
    fun updateOnboarding(showOnboarding: Boolean) = markOnboardingSkipped(!showOnboarding)

    /** Whether the visitor said at the start screen that they have a booking ("I have a booking"). */
    fun setHasBooking(enabled: Boolean) {
        preferences.edit().putBoolean(KEY_HAS_BOOKING, enabled).apply()
    }

    fun getString(key: String): String? = preferences.getString(key, null)

    fun putString(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    fun shouldShowOnboarding(): Boolean =
        !preferences.getBoolean(KEY_SKIPPED, false) && getCompletedVersion() < CURRENT_VERSION

    companion object {
        private const val KEY_COMPLETED_VERSION = "completed_version"
        private const val KEY_SKIPPED = "onboarding_skipped"
        private const val KEY_HAS_BOOKING = "has_booking"

        /** The version that completing onboarding stores. */
        const val CURRENT_VERSION = 1
    }
}
