package unnamed

/**
 * Declares the type by name only, with no fields, directives or interfaces.
 */
public val ConversationsResponseSchema: ObjectTypeDefinition = ObjectTypeDefinition(
  name = "ConversationsResponse",
  fields = listOf(),
  directives = listOf(),
  implementsInterfaces = listOf()
)
