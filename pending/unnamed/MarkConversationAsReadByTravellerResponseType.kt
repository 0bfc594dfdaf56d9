package unnamed

internal object MarkConversationAsReadByTravellerResponseType {
    /**
     * Describes a response type that has no fields, enum values or input values.
     */
    val responseDescriptor = ObjectTypeDefinition(
        name = "MarkConversationAsReadByTravellerResponse",
        fields = listOf(),
        enumValues = listOf(),
        inputValues = listOf()
    )
}
