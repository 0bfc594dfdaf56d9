package unnamed

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.velvizo.android.login.ui.forgotpassword.ForgotPasswordFragment
import com.velvizo.android.uicomponents.primitives.textfields.VtrTextFieldStandard
import com.velvizo.mobile.android.R

/**
 * ForgotPasswordFragment's receiver of its view model's one-off events (sendOnce in its onViewCreated):
 * kind 0 an error (ErrorReason) shown under the email field; kind 1 the address the reset email went to,
 * which opens the email-sent screen with it.
 */
class EventObserver(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : OnceEmitter {

    override fun accept(value: Any?) {
        val fragment = target as ForgotPasswordFragment
        when (kind) {
            0 -> {
                val message = when (value as ErrorReason) {
                    ErrorReason.INVALID_EMAIL -> R.string.smi_pre_chat_error_valid_email_format
                    ErrorReason.GENERIC_ERROR -> R.string.velvizo_native_login_could_not_send_request
                }
                (fragment.requireBinding().quaternaryView as VtrTextFieldStandard).setErrorText(fragment.getString(message))
            }
            else -> fragment.findNavController().navigateSafely(R.id.email_sent_fragment, bundleOf("email" to value as String?))
        }
    }
}
