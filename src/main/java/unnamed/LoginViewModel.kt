package unnamed

class LoginViewModel(
    private val loginUseCase: LoginUseCase,
    private val trackingUseCase: TrackingUseCase,
    private val onboardingUseCase: OnboardingPreferences,
    private val loginNavigator: LoginNavigator
) : BaseViewModel() {

    /**
     * Each view model builds its own state holder rather than receiving one.
     */
    private val stateHolder = OneShotEventSource<Any?>()
}
