/*
 * A __typename string together with two nullable visit variants, one for the list page and one for
 * the search page.
 */
package unnamed

data class RecentPageVisit(
    val __typename: String,
    val onRecentActivityListPageVisit: OnRecentActivityListPageVisit?,
    val onRecentSearchPageVisit: SearchFacts?
)
