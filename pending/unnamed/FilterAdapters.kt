package unnamed

/**
 * Input adapters that GraphqlAdapters names through FilterAdapters. ADDITIONAL_FILTER writes
 * SearchFiltersInput.additionalFilters (BadgeType values, SearchParamsConverter's badges): a schema
 * enum goes out as its GraphQL value, which the constants are named after, as
 * SharedTypeAdapter.platform writes any enum.
 */
object FilterAdapters {
    @JvmField
    val ADDITIONAL_FILTER = SharedTypeAdapter.platform
}
