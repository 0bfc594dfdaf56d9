package unnamed

/** What the onboarding questionnaire shows besides its pages. */
data class OnboardingUiState(
    val isLoading: Boolean,
    val isConnectionOffline: Boolean,
    val isTravelPreferencePage: Boolean,
    val questionCardVisible: Boolean,
)
