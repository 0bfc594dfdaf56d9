/*
 * Stores the current onboarding page's string form under a fixed preferences key, or null when
 * page is null.
 */
package unnamed

class OnboardingPageStore(val preferences: OnboardingPreferences) {
    val entries = StarterOnboardingPage.entries
    fun savePage(page: StarterOnboardingPage?) {
        preferences.putString("new_starters_onboarding_current_page", page?.toString())
    }
}
