package unnamed

import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import java.time.format.DateTimeParseException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The date-of-birth editor's view model (UpdateDobFragment): DateOfBirthViewModel, view-model id 138 ("dob"). */
typealias UpdateDobViewModel = DateOfBirthViewModel

/** The editor's state (the date it starts from, loading, error), as UpdateDobFragment reads it. */
val DateOfBirthViewModel.state: StateFlow<UpdatePersonalInfoViewState>
    get() = dateOfBirthFlow

/** The editor's one-shot events (a save's outcome), as UpdateDobFragment reads them. */
val DateOfBirthViewModel.event: Flow<Any?>
    get() = eventFlow

/** The editor opened (UpdateDobFragment.onEdit): tracks the screen, as the older date-of-birth editor did on resume. */
fun DateOfBirthViewModel.trackDobScreen() = trackingUseCase.trackScreen(AnalyticsScreenType.ProfilePersonalInfoDob)

/**
 * The date as it is edited (UpdateDobFragment.onChange), in ISO form (yyyy-MM-dd): kept as the editor's value;
 * text that is no date leaves no value (nothing to save).
 */
fun DateOfBirthViewModel.onDateOfBirthChanged(text: String) {
    val date = try {
        LocalDate.parse(text.trim())
    } catch (e: DateTimeParseException) {
        null
    }
    dateOfBirthState.value = dateOfBirthState.value.copy(initialData = DateOfBirth(date), errorMsg = null)
}

/**
 * Saves the edited date (updatePersonalInfoUseCase.updateBirthDate): loading while it runs; SaveSuccess when it
 * is saved, ErrorSaving when it fails, on the event flow. Without a date nothing is saved.
 */
fun DateOfBirthViewModel.saveDateOfBirth() {
    val date = (dateOfBirthState.value.initialData as DateOfBirth).value ?: return
    dateOfBirthState.value = dateOfBirthState.value.copy(isLoading = true, errorMsg = null)
    viewModelScope.launch {
        val event = try {
            updatePersonalInfoUseCase.updateBirthDate(date)
            PersonalInfoEvent.SaveSuccess
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            PersonalInfoEvent.ErrorSaving
        }
        dateOfBirthState.value = dateOfBirthState.value.copy(isLoading = false)
        events.send(event)
    }
}
