package unnamed

/**
 * Declares the type by name only, with no fields, directives or interfaces.
 */
public val CmsAuthorSchema: ObjectTypeDefinition = ObjectTypeDefinition(
  name = "CmsAuthor",
  fields = listOf(),
  directives = listOf(),
  implementsInterfaces = listOf()
)
