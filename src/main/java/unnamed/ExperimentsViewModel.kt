package unnamed

/** The debug experiments screen's view model (FeatureViewModelProvider id 50), over the experiment assignments (binding 33). */
class ExperimentsViewModel(
    val assignmentsUseCase: BackoffPolicy2,
) : BaseViewModel()
