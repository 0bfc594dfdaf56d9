package unnamed

/**
 * The typeaheadSuggestions field of the typeahead query: its `results`, each one search result
 * (product, attraction, destination, geolocation or destination tag). Both the list and its entries
 * may be null.
 */
data class TypeaheadSuggestions(
    val results: List<ExploreResult?>?,
)

/** ResultsAdapter reads and writes the same `{ results }` object under this name. */
typealias ResultsData = TypeaheadSuggestions
