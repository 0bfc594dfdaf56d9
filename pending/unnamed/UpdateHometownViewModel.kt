package unnamed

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
        StateValues.create(
                UpdatePersonalInfoViewState(
                    initialData =
                        Hometown(
                            locationId = (state.get<String?>(key = "hometown") ?: "")
                        ),
                    isLoading = false,
                    errorMsg = null
                )
        )

    val hometownFlow = ReadOnlyStateValue(hometownState)


    val eventChannel = MutableSharedFlow<Any?>()

    val eventFlow = eventChannel.asSharedFlow()
}
