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
            } else {
                (_uiState.value.copy(screenState = ScreenState.ERROR)).also { errorState -> _uiState.value = errorState }
            }
        }
    }

    // The email notifications screen's actions (EmailNotificationsFragment).

    /**
     * Each start of the screen reads the preference again. chosen: not shown in the code (marketing
     * emails need no device notification permission, so the preference counts as readable).
     */
    fun onStart() = loadNotifications(true)

    /** The marketing emails switch: the choice is shown and kept until it is submitted. */
    fun onMarketingConsentChanged(subscribed: Boolean) {
        _uiState.value = _uiState.value.copy(isMarketingEmailSubscribed = subscribed)
    }

    /** Saves the shown choice with the profile; a failure shows the error state. */
    fun onSubmit() {
        val subscribed = _uiState.value.isMarketingEmailSubscribed
        _uiState.value = _uiState.value.copy(screenState = ScreenState.ZERO_STATE_LOADING)
        viewModelScope.launch {
            emailNotificationsUseCase.setNotificationsPreference(subscribed)
                .onSuccess { _uiState.value = _uiState.value.copy(screenState = ScreenState.CONTENT) }
                .onFailure { _uiState.value = _uiState.value.copy(screenState = ScreenState.ERROR) }
        }
    }

    /**
     * The privacy text: opens the manage-privacy dialog (displayDialog), or closes it when it is open.
     * chosen: not shown in the code (what the privacy text opens; the screen has no event path)
     */
    fun onPrivacyClicked() {
        _uiState.value = _uiState.value.copy(displayDialog = !_uiState.value.displayDialog)
    }
}
