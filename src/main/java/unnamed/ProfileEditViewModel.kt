package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class ProfileEditViewModel(
    state: SavedStateHandle,
    val updatePersonalInfoUseCase: PersonalInfoUpdater,
    val userUseCase: SessionHelper,
    val dispatchers: DispatchersProvider,
    val trackingUseCase: TrackingUseCase
) : ViewModel() {

    /**
     * Starts with the saved email, or an empty one when the key is absent.
     */
    val emailFlowSource = MutableStateFlow(UpdatePersonalInfoViewState(Email(state["email"] ?: ""), false, null))

    /**
     * With no replay, actions emitted before a collector subscribes are dropped.
     */
    val mutableState = MutableSharedFlow<PersonalInfoBaseAction2>()
    val stateView = mutableState.asSharedFlow()

    val emailStateView = emailFlowSource.asStateFlow()

    /** The address the editor started from (the change of address signs in with it). */
    val originalEmail: String = state["email"] ?: ""

    /** The password typed in the email editor, which the change of address needs. */
    var password: String = ""
}
