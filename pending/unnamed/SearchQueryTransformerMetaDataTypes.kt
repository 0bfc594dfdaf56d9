package unnamed

object SearchQueryTransformerMetaDataTypes {
    /**
     * Same shape as the other object types; only the middle list is filled, with
     * SearchPipelineStageMeta.META.
     */
    val TYPE = ObjectType(
        "SearchQueryTransformerMetaData",
        emptyList(),
        listOf(SearchPipelineStageMeta.META),
        emptyList()
    )
}
