package unnamed

public object SearchResultSourceType {
  /**
   * Only the name is defined; it has no interfaces, fields or union members.
   */
  public val SEARCH_RESULT_SOURCE: ObjectTypeDefinition = ObjectTypeDefinition(
    name = "SearchResultSource",
    implementsInterfaces = emptyList(),
    fields = emptyList(),
    unionMembers = emptyList()
  )
}
