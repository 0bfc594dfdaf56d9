/*
 * Drives the forgot-password screen. submitEmail checks the address locally, then calls the use
 * case in viewModelScope. The outcome goes into uiState, a one-shot navigation or error event, and
 * tracking.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.DefaultHolder as MutableUiState

class ForgotPasswordViewModel(
    val trackingUseCase: MultiRoleHolder,
    val forgotPasswordUseCase: BackoffPolicy2,
) : BaseViewModel() {



    val uiState = MutableUiState<ForgotPasswordState2>()

    val navigationEvents = OneShotEventSource<String?>()

    val errorEvents = OneShotEventSource<ErrorReason>()

    init {
        uiState.value = EnabledState
    }



    fun submitEmail(email: String) {
        when {
            // An invalid email never reaches the use case. It emits the error event and
            // ErrorState12 together, and uiState never passes through loading.
            !email.isValidEmail() -> {
                val erReason = ErrorReason.INVALID_EMAIL
                errorEvents.sendValue(erReason)
                uiState.value = ErrorState12(erReason)
                return
            }
        }

        // Loading is set before the launch, so it always comes before any result state.
        uiState.value = LoadingBinding
        viewModelScope.launch {
            // On success, the email itself is sent as the navigation event. On failure, a null
            // code becomes an empty string before it is mapped to an ErrorReason.
            forgotPasswordUseCase(email).handle(
                onSuccess = {
                    trackingUseCase.trackForgetPasswordSuccess()
                    uiState.value = SentState(email)
                    navigationEvents.sendValue(email)
                },
                onFailure = {
                    val error = ErrorReason.valueFor(errorCode = code.orEmpty())
                    errorEvents.sendValue(error)
                    uiState.value = ErrorState12(error)
                    trackingUseCase.trackForgetPasswordError(error)
                }
            )
        }
    }
}
