/*
 * Bundles the two handlers for finishing or skipping onboarding.
 */
package unnamed

data class OnboardingCallbacks(
    val onComplete: () -> Unit,
    val onSkip: () -> Unit,
)
