/*
 * Holds an explore type, a nullable geo id and a nullable booking flag.
 */
package unnamed

data class ViewExploreData(
    val exploreType: AnalyticsEvent3,
    val geoId: String?,
    val hasUpcomingBooking: Boolean?
)
