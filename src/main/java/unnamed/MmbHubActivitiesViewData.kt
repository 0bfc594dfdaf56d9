/*
 * Groups six read-only values, three strings and three flags, with generated equality and copy.
 */
package unnamed

data class MmbHubActivitiesViewData(
    val tourGradeName: String,
    val tourGradeTravelTime: String,
    val pickupPoint: String,
    val editPickupPointAllowed: Boolean,
    val pickupLocationSelected: Boolean,
    val isOnline: Boolean
)
