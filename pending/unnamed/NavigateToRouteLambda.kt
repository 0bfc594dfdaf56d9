/*
 * Navigates the held NavController to a route unless the current destination already belongs to
 * it. It returns Success after navigating and Empty when navigation is skipped.
 */
package unnamed

import com.salesforce.android.smi.common.api.Result
import java.util.logging.Level
import java.util.logging.Logger
import androidx.navigation.NavController
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavOptions

private suspend fun ServiceHolder.navigateToRoute(
    pair: Pair<Route, NavOptions?>
): Result<Unit> {
    val route = pair.first
    val navOptions = pair.second
    val currentLogger = logger as Logger
    val currentDestination = getNavGraph()

    // the current destination already belongs to this route
    if (currentDestination != null && route.hashCode() == currentDestination.impl.id) {
        currentLogger.log(Level.INFO, "Skipping navigation, current and destination match")
    } else {
        currentLogger.log(Level.INFO, "Navigating to: $route from: ${getNavGraph()}")
        // Records the destination being left before navigation changes it.
        extraTwo = getNavGraph()

        val navController = source as NavController
        val graphNavigator = navController.graphNavigator

        // The route class's serializer yields the id searched for in the root graph; no match
        // throws, naming the route class and the graph route.
        val destination = NavGraphNavigator.findNode(
            routeIdOf(serializerOf(route::class)),
            graphNavigator.rootGraph(),
            null,
            true
        ) ?: throw IllegalArgumentException(
            "Destination with route ${route::class.simpleName} cannot be found in navigation graph ${graphNavigator.graphRoute}"
        )

        // The destination's declared arguments are passed with the route to build the concrete
        // route string.
        val argMap = destination.arguments().mapValues { it.value.argument }
        graphNavigator.navigateTo(buildRoute(route, argMap), navOptions)

        return Result.Success(Unit)
    }
    return Result.Empty
}
