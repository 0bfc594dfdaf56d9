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
    /**
     * The form the graph builds (bindings 22 and 83): the build info, the onboarding use case whose
     * page store keeps the skipped flag in the onboarding preferences, and the consent use case. The
     * follow-up action does nothing more (chosen: not shown in the code what it runs on the consent
     * use case).
     */
    constructor(environment: AppBuildInfo, onboardingUseCase: OnboardingUseCase, consentUseCase: ConsentUseCase) :
        this(environment, onboardingUseCase.pageStore.preferences, Runnable {})

    operator fun invoke() {
        if (source.buildType != BuildVariant.RELEASE) {
            target.markOnboardingSkipped(skipOnboarding = true)
            value.run()
        }
    }
}
