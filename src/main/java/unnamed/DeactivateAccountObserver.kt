/*
 * Updates DeactivateAccountFragment's screen from each deactivate-account state. Loading disables
 * the deactivate button and starts the loading indicator, while Success and Error re-enable the
 * button and stop loading. Success then navigates to one of two profile destinations, and Error
 * shows the state's message in a short toast. Both binding views are cast to VtrButton, so a view
 * of another type makes the cast throw.
 */
package unnamed

import android.widget.Toast
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.velvizo.android.profile.ui.accountinfo.DeactivateAccountFragment
import com.velvizo.android.uicomponents.primitives.buttons.VtrButton

/**
 * Mode 0 treats values as entered text (String?; in DeactivateAccountObserverPending.kt:
 * no screen of the build enters text through it); any other mode (DeactivateAccountFragment's 3, on the
 * view model's navigationEvents) expects a DeactivateAccountState.
 */
class DeactivateAccountObserver(val fragment: DeactivateAccountFragment, val mode: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (mode) {
            // error throws IllegalStateException, so mode 0 never reaches onChanged.
            0 -> error("DeactivateAccountObserver mode 0 is in DeactivateAccountObserverPending.kt")

            else -> onChanged(value as DeactivateAccountState)
        }
    }

    @Suppress("NestedBlockDepth")
    private fun onChanged(state: DeactivateAccountState) {
        when (state) {
            is DeactivateAccountState.Success -> {
                with(fragment.binding) {
                    (deactivateButton as VtrButton).isEnabled = true
                    (deactivateAccountProgress as VtrButton).setLoading(false)
                }
                // toProfile true leads to to_profile_screen, and false leads to
                // to_old_profile_screen.
                val action = if (state.toProfile) {
                    ActionOnlyNavDirections(com.velvizo.mobile.android.R.id.to_profile_screen)
                } else {
                    ActionOnlyNavDirections(com.velvizo.mobile.android.R.id.to_old_profile_screen)
                }
                // Navigation happens after the button and loading indicator are restored.
                fragment.findNavController().navigate(action)
            }

            is DeactivateAccountState.Loading -> {
                with(fragment.binding) {
                    (deactivateButton as VtrButton).isEnabled = false
                    (deactivateAccountProgress as VtrButton).setLoading(true)
                }
            }

            is DeactivateAccountState.Error -> {
                // The toast is shown before the button is re-enabled.
                Toast.makeText(fragment.context, state.message, Toast.LENGTH_SHORT).show()

                with(fragment.binding) {
                    (deactivateButton as VtrButton).isEnabled = true
                    (deactivateAccountProgress as VtrButton).setLoading(false)
                }
            }
        }
    }
}
