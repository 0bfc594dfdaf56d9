package unnamed

import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions

/**
 * Opens the tab whose menu item is [graphId]. Like NavigationUI's tab selection, the back stack is
 * popped to the root graph's start destination first, so tabs do not pile up on each other.
 */
fun NavController.navigateSelectedTopLevelDestination(graphId: Int) {
    val options = NavOptions.Builder()
        .setLaunchSingleTop(true)
        .setPopUpTo(graph.findStartDestination().id, inclusive = false)
        .build()
    navigate(graphId, null, options)
}

/**
 * Pops the back stack to the top-level screen of the tab whose menu item is [graphId], dropping
 * the screens opened inside that tab. An id that is no tab leaves the back stack as it is.
 */
fun NavController.popBackStackToTopLevelDestination(graphId: Int) {
    val destination = MainDestination.fromGraphId(graphId) ?: return
    popBackStack(destination.destinationId, false)
}
