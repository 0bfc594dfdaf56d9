package unnamed

/**
 * Skips onboarding for the skiponboarding link outside release builds: marks it skipped in the
 * onboarding preferences, then runs the follow-up action.
 */
class SkipOnboardingUseCase(
    val source: AppBuildInfo,
    val target: OnboardingPreferences,
    val value: Runnable,
) {
    operator fun invoke() {
        if (source.buildType != BuildVariant.RELEASE) {
            target.markOnboardingSkipped(skipOnboarding = true)
            value.run()
        }
    }
}
