package unnamed

/**
 * Type descriptor carrying only a name; all three lists are empty.
 */
object SearchPageVisitDurationRangeFilters {

    @JvmField
    val type: ObjectTypeDefinition = ObjectTypeDefinition(
        "SearchPageVisitDurationRangeFilter",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
