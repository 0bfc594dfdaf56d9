/*
 * Acts as a predicate on back stack entries: it returns true when the entry's route is not a key
 * of the owner's routeToDestinationMap, and both filterType branches run the same check.
 */
package unnamed

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphNavigator

class DestinationFilter(
    private val owner: NavGraphNavigator,
    private val filterType: Int,
) : (NavBackStackEntry) -> Boolean {

    override fun invoke(destination: NavBackStackEntry): Boolean {
        val isKnown: Boolean = when (filterType) {
            0 -> owner.routeToDestinationMap.containsKey(destination.destinationInfo.route)
            else -> owner.routeToDestinationMap.containsKey(destination.destinationInfo.route)
        }

        return !isKnown
    }

}
