package unnamed

/**
 * The view model of FeatureViewModelProvider id 54, over the experiment assignments: the
 * assignments use case and the assignments repository (binding 33).
 */
class CheckoutViewModel2(
    val assignmentsUseCase: DelegatingHelper,
    val assignmentsRepository: BackoffPolicy2,
) : BaseViewModel()
