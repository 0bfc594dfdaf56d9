package unnamed

object TrackSearchPageVisitResultType {
    /**
     * Type definition under its schema name, with all three lists empty.
     */
    val TRACK_SEARCH_PAGE_VISIT_RESULT_TYPE: ObjectTypeDefinition = ObjectTypeDefinition(
        "TrackSearchPageVisitResult",
        emptyList(),
        emptyList(),
        emptyList()
    )
}
