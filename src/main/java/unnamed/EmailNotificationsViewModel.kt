package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.EmailNotificationsScreenState as ScreenState

public class EmailNotificationsViewModel(
    val emailNotificationsUseCase: AssignmentsUseCase,
    val dispatchers: DispatchersProvider,
    val trackingUseCase: TrackingUseCase,
) : ViewModel() {

    val _uiState = MutableStateFlow(EmailNotificationsViewState(false, false, ScreenState.ZERO_STATE_LOADING))

    /** The state, under the name its readers use. */
    val uiState: MutableStateFlow<EmailNotificationsViewState> get() = _uiState

    public fun loadNotifications(hasApplicationLevelPermission: Boolean) {
        (_uiState.value.copy(screenState = ScreenState.ZERO_STATE_LOADING)).also { loadState -> _uiState.value = loadState }

        viewModelScope.launch {
            if (emailNotificationsUseCase.observeNotificationsPreference(hasApplicationLevelPermission).isGiven) {
                emailNotificationsUseCase.getNotificationsPreference()
                    .onSuccess {
                        (_uiState.value.copy(isMarketingEmailSubscribed = it, screenState = ScreenState.CONTENT)).also { state -> _uiState.value = state }
                    }
                    .onFailure {
                        (_uiState.value.copy(screenState = ScreenState.ERROR)).also { errorState -> _uiState.value = errorState }
                    }
            }
        }
    }
}
