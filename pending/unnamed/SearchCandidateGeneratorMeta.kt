package unnamed

object SearchCandidateGeneratorMeta {
    /**
     * Its third list holds only SearchPipelineStageMeta.META; the other lists are empty.
     */
    val metaData = ObjectTypeDefinition(
        "SearchCandidateGeneratorMetaData",
        emptyList(),
        listOf(SearchPipelineStageMeta.META),
        emptyList()
    )
}
