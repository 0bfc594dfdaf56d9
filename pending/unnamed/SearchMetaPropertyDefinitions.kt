package unnamed

object SearchMetaPropertyDefinitions {
  /**
   * Declares the type with no interfaces, key fields or directives.
   */
  val SEARCH_META_PROPERTY: ObjectTypeDefinition =
    ObjectTypeDefinition(
      name = "SearchMetaProperty",
      interfaceNames = listOf(),
      keyFields = listOf(),
      usedDirectives = listOf()
    )
}
