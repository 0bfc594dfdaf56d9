package unnamed

object RecentSearchPageVisitDefinitions {
    /**
     * Built on first access of the object, with all three lists empty.
     */
    val recentSearchPageVisitType = hvc(
        "RecentSearchPageVisitAppliedFilters",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
