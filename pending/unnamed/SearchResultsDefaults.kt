package unnamed

object SearchResultsDefaults {

    /**
     * Type definition named SearchResults, with all three lists empty.
     */
    val searchResults = ObjectTypeDefinition(
        "SearchResults",
        listOf(),
        listOf(),
        listOf()
    )
}
