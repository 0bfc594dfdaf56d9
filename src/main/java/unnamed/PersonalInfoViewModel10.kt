package unnamed

/** The view model of FeatureViewModelProvider id 88, over the personal-info update and user use cases. */
class PersonalInfoViewModel10(
    val updatePersonalInfoUseCase: PersonalInfoUpdater,
    val userUseCase: SessionHelper,
    val dispatchers: DispatchersProvider,
    val trackingUseCase: TrackingUseCase,
) : BaseViewModel()
