package unnamed

/**
 * The view model of FeatureViewModelProvider id 67: the magic-link web login, over the login use
 * case, tracking and the tracking user use case (the screen's actions read [tracker]).
 */
class LoginViewModel4(
    val loginUseCase: LoginUseCase,
    val tracker: TrackingUseCase,
    val trackingUserUseCase: TrackingUserUseCase,
) : BaseViewModel()
