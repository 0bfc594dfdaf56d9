package unnamed

import com.velvizo.android.profile.ui.personalinfo.phonenumber.UpdatePhoneNumberFragment

/**
 * UpdatePhoneNumberFragment's one-argument callbacks (the fragment names them ComposeLambda2, which is also
 * the composables' restart lambda): kind 0 (onSaveClick) saves the edited number (a PhoneNumberViewData), any
 * other kind (onDismiss) opens the country-code picker when handed the code shown (a String), else dismisses the
 * error shown under the field.
 */
class PhoneNumberInputAction(private val fragment: UpdatePhoneNumberFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when (kind) {
            0 -> fragment.contactViewModel().savePhoneNumber(input as PhoneNumberViewData)
            else -> if (input is String) fragment.contactViewModel().openCountryCodePicker(input) else fragment.contactViewModel().dismissError()
        }
    }
}
