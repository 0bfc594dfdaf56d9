package unnamed

/** The view model of FeatureViewModelProvider id 97, over the locale. */
class OnboardingViewModel4(
    val dispatchers: DispatchersProvider,
    val localeProvider: LocaleProvider,
    val localeHolder: ApplicationAdapter,
    val trackingUseCase: TrackingUseCase,
    val trackingUserUseCase: TrackingUserUseCase,
) : BaseViewModel()
