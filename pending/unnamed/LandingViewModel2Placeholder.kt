package unnamed

/**
 * The view model of FeatureViewModelProvider id 91, over the what's new use case, tracking, the
 * network state and the push notification settings.
 */
class LandingViewModel2Placeholder(
    val detailsUseCase: DispatchHolder,
    val landingUseCase: MultiRoleHolder,
    val whatsNewUseCase: TaggedHolder6,
    val trackingUseCase: TrackingUseCase,
    val networkStateUseCase: NetworkStateUseCase,
    val pushNotificationSettingsUseCase: ApplicationAdapter,
    val dispatchers: DispatchersProvider,
) : BaseViewModel()
