package unnamed

object SearchPipelineMetaDataDefinitions {
  /**
   * Declares the type with no interfaces, key fields or directives.
   */
  val SEARCH_PIPELINE_META_DATA: ObjectTypeDefinition =
    ObjectTypeDefinition(
      name = "SearchPipelineMetaData",
      interfaceNames = listOf(),
      keyFields = listOf(),
      usedDirectives = listOf()
    )
}
