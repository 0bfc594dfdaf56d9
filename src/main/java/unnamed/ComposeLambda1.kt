package unnamed

import androidx.navigation.fragment.findNavController
import com.velvizo.android.profile.ui.personalinfo.phonenumber.UpdatePhoneNumberFragment

/**
 * UpdatePhoneNumberFragment's no-argument callbacks: kind 0 (onResume) tracks the screen, any other kind
 * (onCloseClick) leaves the editor.
 */
class ComposeLambda1(private val fragment: UpdatePhoneNumberFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> fragment.contactViewModel().trackScreen()
            else -> fragment.findNavController().navigateUp()
        }
    }
}
