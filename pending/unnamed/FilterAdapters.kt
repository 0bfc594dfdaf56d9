package unnamed

/**
 * Input adapters that GraphqlAdapters names through FilterAdapters. ADDITIONAL_FILTER writes
 * SearchFiltersInput.additionalFilters (BadgeType values, SearchParamsConverter's badges):
 * ApolloScalarAdapter's BadgeType adapter (kind 13) writes each by raw value.
 */
object FilterAdapters {
    @JvmField
    val ADDITIONAL_FILTER: ApolloScalarAdapter = ApolloScalarAdapter.typeInputAdapter
}
