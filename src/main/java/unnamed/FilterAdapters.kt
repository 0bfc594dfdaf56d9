package unnamed

/**
 * Input adapters that GraphqlAdapters names through FilterAdapters. ADDITIONAL_FILTER writes
 * SearchFiltersInput.additionalFilters (BadgeType values, SearchParamsConverter's badges):
 * ApolloScalarAdapter's BadgeType adapter (kind 13) writes each by raw value. FEATURE_FLAG writes
 * the explore input's featureFlags: each ExploreFeatureFlag (id, variant when present) by
 * ApolloScalarAdapter kind 5.
 */
object FilterAdapters {
    @JvmField
    val ADDITIONAL_FILTER: ApolloScalarAdapter = ApolloScalarAdapter.typeInputAdapter

    @JvmField
    val FEATURE_FLAG: ApolloScalarAdapter = ApolloScalarAdapter.idAdapter
}
