package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The view model of FeatureViewModelProvider id 54 (the debug feature flags screen), over the experiment
 * assignments: the assignments use case and the assignments repository (binding 33).
 */
class CheckoutViewModel2(
    val assignmentsUseCase: DelegatingHelper,
    val assignmentsRepository: BackoffPolicy2,
) : BaseViewModel() {
    /** Where the screen's reset finds the flag overrides (ScreenActionFunction 9): the assignments repository. */
    val preferencesSource: BackoffPolicy2 get() = assignmentsRepository

    /** The flags the last load listed, overrides in place (CheckoutLoadCoroutine). */
    val flags = MutableStateFlow<List<FeatureFlag3>>(emptyList())

    /** Loads the flags again (the reset's reload). */
    fun reload() {
        viewModelScope.launch(block = CheckoutLoadCoroutine(this, null))
    }
}
