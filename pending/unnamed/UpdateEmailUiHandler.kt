/*
 * Serves three fragment callbacks chosen by variant. Variant 0 reacts to NameEvent states, variant
 * 1 recomputes whether the update button is enabled, and any other value submits the email change
 * to the view model.
 */
package unnamed

import android.widget.Toast
import com.velvizo.android.profile.ui.personalinfo.email.OldUpdateEmailFragment
import com.velvizo.android.uicomponents.primitives.textfields.VtrTextFieldPassword
import com.velvizo.android.uicomponents.primitives.textfields.VtrTextFieldStandard
import kotlin.Unit
import kotlin.jvm.functions.Function1

class UpdateEmailUiHandler(
    @JvmField val `this$0`: OldUpdateEmailFragment,
    @JvmField val variant: Int,
) : Function1<Any?, Any> {
    override fun invoke(event: Any?): Any {
        when (variant) {
            0 -> {
                val loginEvent = event as NameEvent
                // Valid shows the loader and Invalid hides it. An error hides it, then shows the
                // message on the email field, on the password field or, for any other field, in a
                // short toast.
                when (loginEvent) {
                    is ValidEvent -> `this$0`.showLoading(true)
                    is InvalidEvent -> `this$0`.showLoading(false)
                    is ErrorEvent2 -> {
                        `this$0`.showLoading(false)
                        val errorMsg = `this$0`.getString(loginEvent.messageRes)
                        when (loginEvent.errorField) {
                            FieldError.EMAIL ->
                                (`this$0`.requireBinding().emailField as VtrTextFieldStandard).setErrorText(errorMsg)
                            FieldError.PASSWORD ->
                                (`this$0`.requireBinding().passwordField as VtrTextFieldPassword).setErrorText(errorMsg)
                            else -> Toast.makeText(`this$0`.requireContext(), errorMsg, Toast.LENGTH_SHORT).show()
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            1 -> {
                // True only when the trimmed email is non-blank and differs from currentEmail, and
                // the trimmed password is non-blank; any null along the chain yields false.
                // Example: an unchanged email disables the button whatever the password.
                val enabled = ((`this$0`.requireBinding().emailField as VtrTextFieldStandard).getTextFieldText()
                    ?.toString()?.trim()
                    ?.takeIf { it.isNotBlank() && it != `this$0`.currentEmail() }
                    ?.run {
                        (`this$0`.requireBinding().passwordField as VtrTextFieldPassword).textFieldText
                            ?.trim()?.isNotBlank()
                    }
                    ?: false) == true
                `this$0`.setUpdateEnabled(enabled)
                return Unit
            }
            else -> {
                // Passes the current email, the password and the new email in that order, read at
                // click time.
                val viewModel = `this$0`.viewModelLazy.value as PersonalInfoViewModel2
                val currentEmail = `this$0`.currentEmail()
                val password = (`this$0`.requireBinding().passwordField as VtrTextFieldPassword).textFieldText.toString()
                val nextEmail = (`this$0`.requireBinding().emailField as VtrTextFieldStandard).textFieldText.toString()
                viewModel.onUpdateEmailClick(currentEmail, password, nextEmail)
                return Unit
            }
        }
    }
}
