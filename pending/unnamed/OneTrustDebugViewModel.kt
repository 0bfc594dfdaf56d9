package unnamed

/** The OneTrust debug screen's view model (FeatureViewModelProvider id 92), over the OneTrust debug use case. */
class OneTrustDebugViewModel(
    val oneTrustDebugUseCase: MultiRoleHandler2,
) : BaseViewModel()
