/*
 * Holds the screen state for editing a date of birth, seeded once from the saved "dob" argument,
 * together with a one-shot event channel. The state flow is exposed read-only, and the channel is
 * read as a flow.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import android.text.format.DateFormat
import androidx.lifecycle.SavedStateHandle
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeParseException
import java.util.Locale
import kotlinx.coroutines.channels.Channel

class DateOfBirthViewModel(
    state: SavedStateHandle,
    val updatePersonalInfoUseCase: PersonalInfoUpdater,
    val userUseCase: SessionHelper,
    val dispatchers: DispatchersProvider,
    val trackingUseCase: MultiRoleHolder
) : BaseViewModel() {

    val dateOfBirthState = MutableStateFlow(
        UpdatePersonalInfoViewState(
            initialData = DateOfBirth(
                value = state.get<String>("dob").orEmpty().let {
                    val zoneId = ZoneId.systemDefault()
                    try {
                        LocalDate.parse(
                            it,
                            DateUtils2.createPatternFormatter(
                                DateFormat.getBestDateTimePattern(Locale.getDefault(), "MMM d yyyy"),
                                zoneId
                            )
                        )
                    } catch (e: DateTimeParseException) {
                        null
                    }
                }
            ),
            isLoading = false,
            errorMsg = null
        )
    )

    val dateOfBirthFlow: StateFlow<UpdatePersonalInfoViewState> = dateOfBirthState.asStateFlow()

    /**
     * Capacity 0 makes a rendezvous channel: a send waits until a collector receives, and each
     * event reaches only one collector.
     */
    val events = Channel<Any?>(0)

    val eventFlow = events.receiveAsFlow()
}
