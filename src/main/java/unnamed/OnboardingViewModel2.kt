package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import kotlinx.coroutines.flow.MutableSharedFlow

class OnboardingViewModel2(
    state: SavedStateHandle,
    val updateUseCase: BaseUrlProvider,
    val trackingUseCase: TrackingUseCase,
) : ViewModel() {

    /**
     * Each flag falls back to false when the saved state has no value for its key.
     */
    val onboardingRequired: Boolean = state.get<Boolean>("onboardingRequired") ?: false
    val isMagicLinkLogin: Boolean = state.get<Boolean>("isMagicLinkLogin") ?: false
    val supportBookersJourney: Boolean = state.get<Boolean>("supportBookersJourney") ?: false

    /**
     * With no replay or buffer, actions emitted while nothing collects are lost.
     */
    val mutableState = MutableSharedFlow<OnboardingFragmentAction2>()

    val state = mutableState
}
