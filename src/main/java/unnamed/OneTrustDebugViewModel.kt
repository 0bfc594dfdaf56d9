package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** The OneTrust debug screen's view model (FeatureViewModelProvider id 92), over the OneTrust debug use case. */
class OneTrustDebugViewModel(
    val oneTrustDebugUseCase: MultiRoleHandler2,
) : BaseViewModel() {
    /** The use case under the name OneTrustLocationActivity reads. */
    val useCase get() = oneTrustDebugUseCase

    /** The locations the screen offers (the OneTrust debug holder's defaults, built on first read). */
    val lazyDefaults get() = oneTrustDebugUseCase.holder.lazyDefaults

    /** The screen's state: no locations, none picked and nothing downloaded until the activity starts. */
    val state = MutableStateFlow(OneTrustLocationViewState(emptyList<DisplayFilter>(), 0, null, null, null))
}
