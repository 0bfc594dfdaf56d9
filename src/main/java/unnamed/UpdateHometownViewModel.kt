package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.velvizo.mobile.android.R
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

public class UpdateHometownViewModel(
    state: SavedStateHandle,
    val updatePersonalInfoUseCase: PersonalInfoUpdater,
    val userUseCase: SessionHelper,
    val dispatchers: DispatchersProvider,
    val trackingUseCase: TrackingUseCase
) : BaseViewModel() {
    /**
     * Initial state is not loading and has no error.
     */
    val hometownState =
        MutableStateFlow(
                UpdatePersonalInfoViewState(
                    initialData =
                        Hometown2(
                            value = (state.get<String?>(key = "hometown") ?: "")
                        ),
                    isLoading = false,
                    errorMsg = null
                )
        )

    val hometownFlow = hometownState.asStateFlow()


    val eventChannel = MutableSharedFlow<Any?>()

    val eventFlow = eventChannel.asSharedFlow()

    /** The hometown screen's state, as UpdateHometownFragment reads it. */
    val viewState = hometownFlow

    private val messageChannel = Channel<Any>(Channel.BUFFERED)

    /** The screen's snackbar messages (string resources), shown by SnackbarMessageHost. */
    val messages = messageChannel.receiveAsFlow()

    fun onResume() {
        trackingUseCase.trackScreen(Screen.ProfilePersonalInfoHometown)
    }

    /**
     * Saves the picked place ([hometownId], its geo id) as the user's hometown: loading while it runs (the
     * screen keeps the picked place's name); a failure shows the generic error as its message.
     */
    fun updateUserHometown(hometownId: String) {
        hometownState.value = hometownState.value.copy(isLoading = true, errorMsg = null)
        viewModelScope.launch {
            try {
                updatePersonalInfoUseCase.updateHometown(hometownId)
                hometownState.value = hometownState.value.copy(isLoading = false)
            } catch (e: Exception) {
                hometownState.value = hometownState.value.copy(isLoading = false)
                messageChannel.send(R.string.velvizo_profile_personalInformation_errors_generalBody)
            }
        }
    }
}
