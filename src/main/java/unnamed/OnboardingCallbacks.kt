package unnamed

/**
 * As a data class, equality compares the two lambda references.
 */
data class OnboardingCallbacks(
    val onResume: () -> Unit,
    val onStart: () -> Unit,
)
