package unnamed

/**
 * Root "Query" type, declared with no interfaces, fields or directives.
 */
public object QueryType {
  public val QUERY_TYPE: ObjectTypeDefinition = ObjectTypeDefinition(
      name = "Query",
      interfaces = listOf(),
      fields = listOf(),
      directives = listOf()
  )
}
