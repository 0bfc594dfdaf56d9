/*
 * Runs one of four phone number screen callbacks, chosen by mode: 0 mirrors update events in the
 * fragment, 1 hides the keyboard and opens the country code picker, 2 recomputes whether submit is
 * enabled, and any other value starts the update. Each branch reads the fragment's binding, view
 * model and stored original values when it is invoked. Every field access casts
 * phoneNumberUpdateTextFieldWrapper to VtrTextFieldPhoneNumberAndCode.
 */
package unnamed

import android.widget.Toast
import com.velvizo.android.profile.ui.personalinfo.phonenumber.OldUpdatePhoneNumberFragment
import com.velvizo.android.uicomponents.primitives.textfields.VtrTextFieldPhoneNumberAndCode
import com.velvizo.mobile.android.R
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers

/** Callbacks of the phone number update screen; [mode] selects which one this instance runs. */
class PhoneNumberUpdateHandler(
    val fragment: OldUpdatePhoneNumberFragment,
    val mode: Int
) : (Any?) -> Unit {

    override fun invoke(newState: Any?) {
        when (mode) {
            0 -> {
                // The cast throws if newState is null or is not a PhoneNumberUpdateEvent, so mode
                // 0 must only receive that event type.
                val event = newState as PhoneNumberUpdateEvent
                when (event) {
                    is PhoneNumberUpdateLoading -> fragment.setLoading(true)
                    is PhoneNumberUpdateSuccess -> fragment.setLoading(false)
                    is PhoneNumberUpdateFailure -> {
                        fragment.setLoading(false)
                        val displayMessage = fragment.getString(event.messageResId)
                        // Country code and phone number errors show inline on the field; any other
                        // fieldError value shows a short toast instead.
                        when (event.fieldError) {
                            PhoneNumberFieldError.COUNTRY_CODE,
                            PhoneNumberFieldError.PHONE_NUMBER ->
                                (fragment.binding
                                    .phoneNumberUpdateTextFieldWrapper as VtrTextFieldPhoneNumberAndCode)
                                    .setErrorText(displayMessage)
                            else ->
                                Toast.makeText(fragment.requireContext(), displayMessage, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
            1 -> {
                // Fragment.view is null before the view exists, and in that case the keyboard step
                // is skipped.
                fragment.view?.hideKeyboard()
                fragment.findNavController().navigateSafely(R.id.to_country_code_picker, null)
            }
            2 -> {
                val countryCode =
                    (fragment.binding.phoneNumberUpdateTextFieldWrapper as VtrTextFieldPhoneNumberAndCode)
                        .countryCodeText.trim().toString()
                val phoneNumber =
                    (fragment.binding.phoneNumberUpdateTextFieldWrapper as VtrTextFieldPhoneNumberAndCode)
                        .phoneNumberText.trim().toString()
                // Example: with originals 44 and 7000, fields "44" and " 7000 " trim to the
                // originals, so submit stays disabled. Changing either field to a new non-blank
                // value enables it.
                fragment.setSubmitEnabled(
                    countryCode.isNotBlank() &&
                        phoneNumber.isNotBlank() &&
                        (countryCode != fragment.originalCountryCode || phoneNumber != fragment.originalPhoneNumber)
                )
            }
            else -> {
                val viewModel = fragment.viewModel.value
                val countryCodeText =
                    (fragment.binding.phoneNumberUpdateTextFieldWrapper as VtrTextFieldPhoneNumberAndCode)
                        .countryCodeText
                val phoneNumberText =
                    (fragment.binding.phoneNumberUpdateTextFieldWrapper as VtrTextFieldPhoneNumberAndCode)
                        .phoneNumberText
                // Loading is set and the started event is sent before the launch, so both come
                // before any result from the background work. The texts passed on here are not
                // trimmed.
                viewModel.uiState.setValue(PhoneNumberUpdateLoading)
                viewModel.events.send(PhoneNumberUpdateStarted)
                val scope = viewModel.viewModelScope
                // Runs the update on the IO dispatcher.
                CoroutineLaunchers.launch(
                    scope,
                    Dispatchers.IO,
                    null,
                    LaunchedBlock(viewModel, countryCodeText, phoneNumberText, null, 5),
                    2
                )
            }
        }
    }
}
