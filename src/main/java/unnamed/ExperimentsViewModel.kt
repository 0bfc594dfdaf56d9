package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** The debug experiments screen's view model (FeatureViewModelProvider id 50), over the experiment assignments (binding 33). */
class ExperimentsViewModel(
    val assignmentsUseCase: BackoffPolicy2,
) : BaseViewModel() {
    /** Where the screen's reset finds the experiment overrides (ScreenActionFunction 6): the assignments repository. */
    val preferencesSource: BackoffPolicy2 get() = assignmentsUseCase

    /** The experiments the last load listed, overrides in place (DebugActionCoroutine). */
    val experiments = MutableStateFlow<List<Experiment>>(emptyList())
}
