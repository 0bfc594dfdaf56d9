package unnamed

/**
 * The view model FeatureViewModelProvider builds under id 29, over the compare use case
 * (ServiceModule.compareStore), the comparison repository, the feature flags and the tracking use
 * case. No screen asks for it and nothing reads a member of it, so it keeps none.
 * ServiceModule declares compareStore, not comparisonRepository: the compare store's type is
 * the one its other readers (CompareViewModel, TtdViewModel) take; the comparison repository has no
 * declaration and no other reader to give it one.
 */
class AuthRedirectViewModel(
    compareUseCase: CompareUseCase,
    comparisonRepository: Any,
    featuresUseCase: FeaturesUseCase,
    trackingUseCase: TrackingUseCase,
) : BaseViewModel()
