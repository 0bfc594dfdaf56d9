package unnamed

/**
 * Input adapters that GraphqlAdapters names through DateAdapters. DATE_RANGE writes
 * SearchFiltersInput.dateRange (a SearchDateRangeInput): GraphqlTypeAdapter kind 13 writes it.
 */
object DateAdapters {
    @JvmField
    val DATE_RANGE: GraphqlTypeAdapter = GraphqlTypeAdapter.dateRangeAdapter
}
