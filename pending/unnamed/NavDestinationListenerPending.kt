package unnamed

import android.os.Bundle
import com.velvizo.android.app.MainActivity
import com.velvizo.android.profile.ui.personalinfo.OldPersonalInfoFragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination

// NavDestinationListener's kinds 0-3 (the navigation logger, MainActivity's bottom bar, a minified handle, the old
// personal-info screen's load), moved here unchanged: only OldPersonalInfoFragment (kind 3) builds one of them, and
// MainActivity and the old screen wait in pending/. Kind 4 (PersonalInfoFragment's refresh) stays in the class.
fun NavDestinationListener.onDestinationChangedPending(controller: NavController, destination: NavDestination, arguments: Bundle?) {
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
        }
}
