package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import androidx.lifecycle.SavedStateHandle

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
}
