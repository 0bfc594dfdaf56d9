package unnamed

import android.os.Bundle
import com.velvizo.android.app.MainActivity
import com.velvizo.android.profile.ui.personalinfo.OldPersonalInfoFragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination

// NavDestinationListener's kinds 0-2 (the navigation logger, MainActivity's bottom bar, a minified handle), moved here
// unchanged: no file of the build builds them. Kind 3 (the old personal-info screen's load) is back in the class with
// OldPersonalInfoFragment; kind 4 (PersonalInfoFragment's refresh) stays in the class.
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
        }
}
