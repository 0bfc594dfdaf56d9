package unnamed

/**
 * The view model of FeatureViewModelProvider id 65, over the login use case, tracking, the
 * tracking user use case and the network state.
 */
class LoginViewModel6(
    val loginUseCase: LoginUseCase,
    val trackingUseCase: TrackingUseCase,
    val trackingUserUseCase: TrackingUserUseCase,
    val networkStateUseCase: NetworkStateUseCase,
) : BaseViewModel()
