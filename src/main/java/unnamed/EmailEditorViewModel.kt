package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** The email editor opened (UpdateEmailFragment.onEdit): tracks the screen, as the older email editor did on resume. */
fun ProfileEditViewModel.trackEmailScreen() = trackingUseCase.trackScreen(AnalyticsScreenType.ProfilePersonalInfoEmail)

/** The edited address (UpdateEmailFragment.onChange): kept as the editor's value; an earlier error is cleared. */
fun ProfileEditViewModel.onEmailChanged(text: String) {
    emailFlowSource.value = emailFlowSource.value.copy(initialData = Email(text), errorMsg = null)
}

/**
 * Saves the edited address (updatePersonalInfoUseCase.updateEmail with the address the editor started from and
 * the typed password): loading while it runs; SaveSuccess when it is saved, ErrorSaving when it fails (an invalid
 * address or password included), on stateView.
 */
fun ProfileEditViewModel.saveEmail() {
    val newEmail = (emailFlowSource.value.initialData as Email).value.trim()
    emailFlowSource.value = emailFlowSource.value.copy(isLoading = true, errorMsg = null)
    viewModelScope.launch {
        val event = try {
            updatePersonalInfoUseCase.updateEmail(originalEmail, password, newEmail)
            PersonalInfoEvent.SaveSuccess
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            PersonalInfoEvent.ErrorSaving
        }
        emailFlowSource.value = emailFlowSource.value.copy(isLoading = false)
        mutableState.emit(event)
    }
}
