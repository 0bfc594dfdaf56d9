/*
 * Keeps screen state in a MutableStateFlow exposed read-only as uiState, plus a one-shot event
 * source that eventFlow exposes as the very same object.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class TrackingViewModel3(
    val trackingUseCase: TrackingUseCase,
    val loginUseCase: LoginUseCase,
) : BaseViewModel() {

    val state = MutableStateFlow(
        WebBookerViewStateOld(false, 3)
    )
    val uiState: StateFlow<WebBookerViewStateOld> = state.asStateFlow()
    val events = OneShotEventSource<Any?>()
    val eventFlow = events
}
