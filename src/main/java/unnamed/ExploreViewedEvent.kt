package unnamed

/** The explore feed was shown. */
object ExploreViewedEvent : AnalyticsEvent2() {
    override val label = "vi_explore_viewed"
}

/** The nearby (geo) explore feed was shown. */
object ExploreNearbyViewedEvent : AnalyticsEvent2() {
    override val label = "vi_explore_nearby_viewed"
}

/** The user opened a search from explore. */
class SearchOpenedEvent(
    val destinationName: String,
    val unifiedSearchBar: Boolean,
    val typeaheadSearch: Boolean,
) : AnalyticsEvent2() {
    override val label = "vi_search_opened"

    override fun emptyMapFor(name: String?, source: AnalyticsContext?, paramsType: ParamsType): Map<String, Any?> =
        mapOf(
            "destination_name" to destinationName,
            "unified_search_bar" to unifiedSearchBar,
            "typeahead_search" to typeaheadSearch,
        )
}
