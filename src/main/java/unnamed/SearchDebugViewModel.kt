/*
 * Holds the search debug screen's state in a StateFlow. At construction it fills isEnabled,
 * deviceId and status right away, then launches a coroutine in viewModelScope to load the
 * pipelines.
 */
package unnamed

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

class SearchDebugViewModel(
    val searchDebugUseCase: SearchDebugUseCase,
    debugDeviceUseCase: DelegatingHelper
) : ViewModel() {
    val mutableState: MutableStateFlow<SearchDebugMapper> =
        MutableStateFlow(SearchDebugMapper(null, "", emptyList(), false, false))
    @JvmField
    val uiState: StateFlow<SearchDebugMapper> = mutableState

    init {
        mutableState.value = uiState.value.copy(
            isEnabled = searchDebugUseCase.preferences.store.getBoolean("search_debug_enabled"),
            deviceId = debugDeviceUseCase.getDeviceId(),
            status = searchDebugUseCase.status()
        )
        viewModelScope.launch {
            // Copies from the current value, so the fields set in init are kept when the pipelines
            // arrive.
            mutableState.value = uiState.value.copy(pipelines = searchDebugUseCase.search())
        }
    }
}
