package unnamed

import android.os.Bundle
import com.velvizo.android.app.MainActivity
import com.velvizo.android.profile.ui.personalinfo.OldPersonalInfoFragment
import com.velvizo.android.profile.ui.personalinfo.PersonalInfoFragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination

/**
 * kind decides how target is cast and which branch runs. A target of the wrong type for its kind
 * throws ClassCastException.
 */
class NavDestinationListener(
    val target: Any?,
    val kind: Int,
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        when (kind) {
            0 -> {
                val tracker = target as NavigationTracker
                val logger = tracker.logger as java.util.logging.Logger
                val level = java.util.logging.Level.INFO
                val current = tracker.currentDestination()
                // previousDestination must be non-null here, or the cast throws.
                val previous = tracker.previousDestination as NavDestination
                logger.log(level, "Navigated to: $current from: $previous")
            }
            1 -> {
                val activity = target as MainActivity
                val m = MainActivity.TOP_LEVEL_DESTINATION_IDS
                activity.updateBottomNavVisibility(destination.c.a, arguments)
            }
            2 -> {
                // A null target is allowed, and nothing happens.
                val handle = target as a0i?
                if (handle != null) {
                    (handle as gb6).a()
                }
            }
            3 -> {
                val fragment = target as OldPersonalInfoFragment
                // Other destinations are ignored, so this runs only for this fragment's own id.
                if (destination.c.a == com.velvizo.mobile.android.R.id.old_personal_info_fragment) {
                    val viewModel = fragment.viewModel.value as PersonalInfoViewModel
                    val events = viewModel.events
                    // Logged-out users only get the event. The loading state and the fetch start
                    // only when logged in. The screen is tracked in both cases.
                    if (!viewModel.loginUseCase.isLoggedIn()) {
                        events.sendValue(LoggedOutEvent)
                    } else {
                        events.sendValue(LoggedInEvent(!viewModel.authProvider.isEnabled()))
                        viewModel.state.setValue(PersonalInfoLoadingState)
                        CoroutineLauncher.launch(viewModel.viewModelScope, null, null, PersonalInfoLoadLambda(viewModel, null, 1), 3)
                    }
                    viewModel.trackingUseCase.trackScreen(Screen.ProfilePersonalInfo)
                }
            }
            else -> {
                val fragment = target as PersonalInfoFragment
                // Refresh only when the destination is this fragment.
                if (destination.c.a == com.velvizo.mobile.android.R.id.personal_info_fragment) {
                    fragment.getViewModel().refresh()
                }
            }
        }
    }
}
