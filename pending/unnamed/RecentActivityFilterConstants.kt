package unnamed

/**
 * Only the type name is set; all three lists are empty.
 */
public object RecentActivityFilterConstants {
  public val recentActivityFilters: ObjectTypeDefinition = ObjectTypeDefinition(
    "RecentActivityListPageVisitAppliedFilters",
    emptyList(),
    emptyList(),
    emptyList())
}
