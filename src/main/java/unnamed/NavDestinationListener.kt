/*
 * Reacts to arrival at a personal info destination; kind decides which fragment type target holds
 * and which destination id counts. Kinds 0 to 2 throw, and kind 3 drives OldPersonalInfoFragment's
 * view model. Any other kind, negative ones included, refreshes PersonalInfoFragment.
 */
package unnamed

import android.os.Bundle
import com.velvizo.android.profile.ui.personalinfo.OldPersonalInfoFragment
import com.velvizo.android.profile.ui.personalinfo.PersonalInfoFragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination

class NavDestinationListener(
    val target: Any?,
    val kind: Int,
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        when (kind) {
            in 0..2 -> error("NavDestinationListener kind $kind is in NavDestinationListenerPending.kt")
            3 -> {
                val fragment = target as OldPersonalInfoFragment
                if (destination.id == com.velvizo.mobile.android.R.id.old_personal_info_fragment) {
                    val viewModel = fragment.viewModel
                    val events = viewModel.events
                    // A logged-out user gets only LoggedOutEvent, and no loading state or load is
                    // started.
                    if (!viewModel.loginUseCase.isLoggedIn()) {
                        events.sendValue(LoggedOutEvent)
                    } else {
                        events.sendValue(LoggedInEvent(!viewModel.authProvider.isEnabled()))
                        // The loading state is set first, so any result from the launched load
                        // comes after it.
                        viewModel.state.setValue(PersonalInfoLoadingState)
                        CoroutineLauncher.launch(viewModel.viewModelScope, null, null, PersonalInfoLoadLambda(viewModel, null, 1), 3)
                    }
                    // Screen tracking runs whether or not the user is logged in, but only on this
                    // destination.
                    viewModel.trackingUseCase.trackScreen(Screen.ProfilePersonalInfo)
                }
            }
            else -> {
                val fragment = target as PersonalInfoFragment
                if (destination.id == com.velvizo.mobile.android.R.id.personal_info_fragment) {
                    fragment.getViewModel().refresh()
                }
            }
        }
    }
}
