package unnamed

import androidx.lifecycle.viewModelScope
import com.velvizo.mobile.android.R
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/** The name editor's view model (UpdateNameFragment): PersonalInfoViewModel7, view-model id 84. */
typealias NameViewModel = PersonalInfoViewModel7

/** The name editor's state (uiState: the name it starts with, loading, error), as the fragment reads it. */
@Suppress("UNCHECKED_CAST")
val PersonalInfoViewModel7.viewState: StateFlow<UpdatePersonalInfoViewState>
    get() = uiState as StateFlow<UpdatePersonalInfoViewState>

/** The name editor's snackbar messages (string resources), sent on eventFlow. */
@Suppress("UNCHECKED_CAST")
val PersonalInfoViewModel7.messages: Flow<Any>
    get() = (eventFlow as Channel<Any>).receiveAsFlow()

/**
 * Saves the edited name (updatePersonalInfoUseCase.updateName): loading while it runs; the saved name is the
 * one the editor then starts from; a failure shows the generic error as its message.
 */
@Suppress("UNCHECKED_CAST")
fun PersonalInfoViewModel7.updateUserName(params: NameUpdateParams) {
    val state = uiState as MutableStateFlow<UpdatePersonalInfoViewState>
    state.value = state.value.copy(isLoading = true, errorMsg = null)
    viewModelScope.launch {
        try {
            updatePersonalInfoUseCase.updateName(params.firstName, params.lastName)
            state.value = state.value.copy(initialData = params, isLoading = false)
        } catch (e: Exception) {
            state.value = state.value.copy(isLoading = false)
            (eventFlow as Channel<Any>).send(R.string.velvizo_profile_personalInformation_errors_generalBody)
        }
    }
}

/** UpdateNameFragment's resume and back callbacks (index 0 tracks the screen, 1 navigates up): NameUpdateAction's. */
typealias NameScreenAction = NameUpdateAction
