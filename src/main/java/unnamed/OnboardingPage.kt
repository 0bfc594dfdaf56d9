package unnamed

/** The onboarding questionnaire's pages, in the order they show. */
enum class OnboardingPage {
    DESTINATION,
    TRAVEL_PREFERENCE,
}

/** The page store's name for the same pages. */
typealias StarterOnboardingPage = OnboardingPage
