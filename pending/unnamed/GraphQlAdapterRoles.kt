package unnamed

// MultiTypeAdapter's SearchPageVisitFiltersInput writer (kind 14) writes additionalFilters (a list
// of BadgeType) through GraphQlAdapter.additionalFilterAdapter: the schema enum goes out as its
// GraphQL value, which the constants are named after, as SharedTypeAdapter.platform writes any enum.
val GraphQlAdapter.Companion.additionalFilterAdapter get() = SharedTypeAdapter.platform
