package unnamed

/**
 * Type definition for SearchResultsMetaData. All three lists are empty.
 */
object SearchResultsMetaData {
    @JvmField
    val searchResultsMetaDataType = ObjectTypeDefinition(
        "SearchResultsMetaData",
        listOf(),
        listOf(),
        listOf()
    )
}
