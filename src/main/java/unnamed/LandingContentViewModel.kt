package unnamed

/** The view model of FeatureViewModelProvider id 132, over the landing repository and store. */
class LandingContentViewModel(
    val landingRepository: MultiRoleHolder,
    val trackingUseCase: TrackingUseCase,
    val dispatchers: DispatchersProvider,
) : BaseViewModel()
