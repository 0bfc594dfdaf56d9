/*
 * Analytics event labelled vi_explore_view. Its parameters come from ViewExploreData, record only
 * whether a user location was given, and always send a null carousel index.
 */
package unnamed

data class AnalyticsViewExplore(val data: ViewExploreData) : ComposeUiUtils2() {

    override val label: String get() = "vi_explore_view"

    override fun emptyMapFor(
        userLocation: String?,
        analyticsContext: AnalyticsContext?,
        paramsType: ParamsType
    ): Map<String, Any?> = mapOf(
        "explore_type" to data.exploreType.value,
        "explore_geo" to data.geoId,
        "user_location_prefs" to (userLocation != null),
        "explore_booking_carousel_index" to null,
        "has_upcoming_booking" to data.hasUpcomingBooking
    )
}
