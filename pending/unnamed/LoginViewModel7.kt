package unnamed

/**
 * The view model of FeatureViewModelProvider id 68, which the magic-link expiry screen's content
 * takes: tracking and the login use case.
 */
class LoginViewModel7(
    val trackingUseCase: TrackingUseCase,
    val loginUseCase: LoginUseCase,
) : BaseViewModel()
