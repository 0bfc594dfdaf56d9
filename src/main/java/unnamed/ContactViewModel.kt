package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvizo.mobile.android.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The phone number editor's view model (UpdatePhoneNumberFragment), view-model id 160: its state starts from
 * the number the editor is opened with (UpdatePhoneFragmentArgs: diallingCode, phoneNumber, countryCode);
 * saving goes through updater.updatePhoneNumber; the outcome is sent on effectsFlow (SaveSuccess leaves the
 * editor, ErrorSaving shows the general error, which also stands under the field until it is dismissed);
 * a click on the country code opens the country-code picker (OpenCountryCodePicker).
 */
class ContactViewModel(
    state: SavedStateHandle,
    val updater: PersonalInfoUpdater,
    val dispatchers: DispatchersProvider,
    val trackingUseCase: TrackingUseCase,
) : ViewModel() {

    val mutableState = MutableStateFlow(
        UpdatePersonalInfoViewState(
            PhoneNumberViewData(state["diallingCode"] ?: "", state["phoneNumber"] ?: "", state["countryCode"] ?: ""),
            false,
            null,
        )
    )
    val state: StateFlow<UpdatePersonalInfoViewState> = mutableState.asStateFlow()

    val events = MutableSharedFlow<Any>()
    val effectsFlow: SharedFlow<Any> = events.asSharedFlow()

    /** The editor resumed: the screen is tracked, as the older phone editor did. */
    fun trackScreen() = trackingUseCase.trackScreen(AnalyticsScreenType.ProfilePersonalInfoNumber)

    /** Saves the number: loading while it runs. */
    fun savePhoneNumber(number: PhoneNumberViewData) {
        mutableState.value = mutableState.value.copy(initialData = number, isLoading = true, errorMsg = null)
        viewModelScope.launch {
            try {
                updater.updatePhoneNumber(number.countryCode.trim(), number.diallingCode.trim(), number.phoneNumber.trim())
                withContext(dispatchers.main) { onUpdateSuccess() }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                withContext(dispatchers.main) { logFailure(e) }
            }
        }
    }

    suspend fun onUpdateSuccess() {
        mutableState.value = mutableState.value.copy(isLoading = false)
        events.emit(PersonalInfoEvent.SaveSuccess)
    }

    suspend fun logFailure(e: Exception) {
        Logger.e("Phone number update failed", "ContactViewModel", e)
        mutableState.value = mutableState.value.copy(
            isLoading = false,
            errorMsg = R.string.velvizo_profile_personalInformation_errors_generalBody to null,
        )
        events.emit(PersonalInfoEvent.ErrorSaving)
    }

    /** The country code was clicked: the picker opens on the code shown (MultiStepCoroutine kind 4, OpenCountryCodePicker). */
    fun openCountryCodePicker(countryCode: String) {
        viewModelScope.launch { MultiStepCoroutine(4, this@ContactViewModel, countryCode).run(this) }
    }

    /** The error under the field is dismissed (the number is edited again). */
    fun dismissError() {
        mutableState.value = mutableState.value.copy(errorMsg = null)
    }
}
