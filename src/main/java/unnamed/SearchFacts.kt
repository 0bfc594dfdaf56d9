package unnamed

/**
 * The recent-search page visit: __typename with the RecentSearchPageVisitAttributes fragment, as
 * SearchFactsAdapter reads and writes it (the search-visit counterpart of OnRecentActivityListPageVisit).
 */
data class SearchFacts(
  val __typename: String,
  val recentSearchPageVisitAttributes: RecentSearchPageVisitAttributes,
)
