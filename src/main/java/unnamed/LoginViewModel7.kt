package unnamed

/** The magic-link expiry screen's name for the view model of id 68. */
typealias MagicLinkExpiryViewModel = LoginViewModel7

/**
 * The magic-link expiry screen's view model (FeatureViewModelProvider id 68; the screen's content
 * takes it): tracking and the login use case.
 */
class LoginViewModel7(
    val trackingUseCase: TrackingUseCase,
    val loginUseCase: LoginUseCase,
) : BaseViewModel()
