package unnamed

object SearchResultMetaDataHolder {
  /**
   * Type definition for SearchResultMetaData with all three lists left empty.
   */
  val searchResultMetaData: ObjectTypeDefinition = ObjectTypeDefinition(
      "SearchResultMetaData",
      listOf(),
      listOf(),
      listOf()
  )
}
