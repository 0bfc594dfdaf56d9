package unnamed

/** The questionnaire's page store over these preferences. */
val OnboardingPreferences.store: OnboardingPageStore
    get() = OnboardingPageStore(this)

/** The questionnaire page the user was last on, as savePage stored it; null when none is saved. */
fun OnboardingPageStore.getCurrentPage(): StarterOnboardingPage? =
    preferences.getString("new_starters_onboarding_current_page")?.let { saved ->
        StarterOnboardingPage.entries.firstOrNull { it.toString() == saved }
    }
