package unnamed

// The search (typeahead) screen's analytics events that SearchViewModel sends. Only the unified-search one is in the
// code (TypeaheadUnifiedSearchVisibleEvent); the other labels and keys follow the typeahead events beside them.

/** The unified search bar's typeahead was shown. */
val UnifiedSearchShown: AnalyticsEvent2 get() = TypeaheadUnifiedSearchVisibleEvent.INSTANCE

/** The classic (not unified) typeahead was shown. */
object ClassicSearchShown : AnalyticsEvent2() {
    override val label = "vi_typeahead_classic_search_visible" // chosen: not shown in the code
}

/** The search screen opened with a prefilled query. */
object SearchScreenShown : AnalyticsEvent2() {
    override val label = "vi_typeahead_prefilled_search" // chosen: not shown in the code
}

/** The search input was cleared back to the zero state. */
object SearchReset : AnalyticsEvent2() {
    override val label = "vi_typeahead_reset" // chosen: not shown in the code
}

/** A recent visit was picked on the search screen. */
class RecentVisitAnalytics(
    val index: Int,
    val geoId: String,
    val tagId: String?,
    val attractionId: String,
    val textInput: String,
) : AnalyticsEvent2() {
    override val label = "vi_typeahead_select_recent_visit" // chosen: not shown in the code

    override fun emptyMapFor(name: String?, source: AnalyticsContext?, paramsType: ParamsType): Map<String, Any?> =
        mapOf(
            "index" to index,
            "geo_id" to geoId,
            "tag_id" to tagId,
            "attraction_id" to attractionId,
            "text_input" to textInput,
        )
}

/** A destination row of the typeahead was picked. */
data class AnalyticsTypeaheadSelectDestination(
    val position: Int,
    val textInput: String?,
    val prePopulatedText: String?,
    val startLocationId: String?,
) : AnalyticsEvent2() {
    override val label = "vi_typeahead_select_destination" // chosen: not shown in the code

    override fun emptyMapFor(name: String?, source: AnalyticsContext?, paramsType: ParamsType): Map<String, Any?> =
        mapOf(
            "index" to position,
            "text_input" to textInput,
            "pre_populated_text" to prePopulatedText,
            "geo_id" to startLocationId,
        )
}
