/*
 * Handles a dialog button click by running one of three fragment actions, chosen by `kind`. Kind 0
 * rebuilds a DeviceAuthDialog's content view and restarts its login with the stored request. Kind
 * 1 navigates up from a FastCheckoutFragment. Any other value launches a ProfileViewModelAction in
 * the OldProfileFragment view model's scope and cancels the dialog. Each kind needs its matching
 * fragment type as `target`.
 */
package unnamed

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.facebook.login.DeviceAuthDialog
import com.velvizo.android.checkoutwebview.ui.fastcheckout.FastCheckoutFragment
import com.velvizo.android.profile.ui.profilemain.OldProfileFragment
import kotlinx.coroutines.launch

public class FragmentDialogClickListener(
    val target: Fragment,
    val kind: Int,
) : DialogInterface.OnClickListener {
        override fun onClick(dialogInterface: DialogInterface, which: Int) {

            val kind = this.kind
            val target = this.target
            when (kind) {
            0 -> {
                // Kind 0 casts `target` to DeviceAuthDialog, so a fragment of any other type
                // throws ClassCastException here.
                val authDialog = target as DeviceAuthDialog
                val contentView = authDialog.initializeContentView(false)
                val dialog = authDialog.dialog
                // With no dialog attached, the rebuilt view is dropped, but login still starts if
                // a request exists.
                if (dialog != null) {
                    dialog.setContentView(contentView)
                }
                val request = authDialog.request
                if (request != null) {
                    authDialog.startLogin(request)
                }
            }
            1-> {
                val fastCheckoutFragment = target as FastCheckoutFragment
                FragmentNavigation.findNavController(fastCheckoutFragment).navigateUp()
            }
            else -> {
                val profileFragment = target as OldProfileFragment
                val viewModel = profileFragment.viewModel
                viewModel.viewModelScope.launch(block = ProfileViewModelAction(viewModel, null, 1))
                // Only this branch cancels the dialog itself.
                dialogInterface.cancel()
            }
       }
    }
}
