package unnamed

abstract class ConversationType {
  companion object {
    /**
     * This is the schema type "Conversation", with empty key, required and implemented field
     * lists.
     */
    val type: SchemaObjectType = SchemaObjectType(
        name = "Conversation",
        keyFields = listOf(),
        requiredFields = listOf(),
        implements = listOf()
    )
  }
}
