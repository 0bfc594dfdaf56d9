package unnamed

/**
 * Properties initialise top to bottom and each list uses only lists above it, so keep this order.
 */
object MessageSelections {
    @JvmField
    val conversationSelections = listOf(
        FieldSelection(
            "conversationRef",
            SelectionTypes.fieldType(RefScalar.type, "conversationRef", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
    )

    @JvmField
    val textMessageSelections = listOf(
        FieldSelection("__typename", SelectionTypes.fieldType(StringScalar.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        FragmentSelection("NimbusTextMessage", SelectionLists.typeConditions("NimbusTextMessage", "NimbusTextMessage", "typeCondition", "possibleTypes"), emptyList(), TextMessageFields.selections),
    )

    /**
     * __typename comes back for every entry; only NimbusTextMessage entries also get the
     * text-message fields.
     */
    @JvmField
    val contentSelections = listOf(
        FieldSelection("__typename", SelectionTypes.fieldType(StringScalar.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        FragmentSelection(
            "NimbusTextMessage",
            SelectionLists.typeConditions("NimbusTextMessage", "NimbusTextMessage", "typeCondition", "possibleTypes"),
            SelectionLists.noArguments("selections", textMessageSelections),
            textMessageSelections,
        ),
    )

    @JvmField
    val rootSelections = listOf(
        FieldSelection("messageRef", SelectionTypes.fieldType(RefScalar.type, "messageRef", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        FieldSelection("conversation", ConversationType.type, null, SelectionTypes.noArguments(ConversationType.type, "conversation", "name", "type"), SelectionLists.noArguments("selections", conversationSelections), conversationSelections),
        FieldSelection("content", TypeModifiers.nonNull(TypeModifiers.list(TypeModifiers.nonNull(MessageContentType.type))), null, emptyList(), SelectionLists.noArguments("selections", contentSelections), contentSelections),
        FieldSelection("role", TypeModifiers.nonNull(MessageRoleType.type), null, emptyList(), emptyList(), emptyList()),
        FieldSelection("createdAt", SelectionTypes.fieldType(TimestampScalar.type, "createdAt", "name", "type"), null, emptyList(), emptyList(), emptyList()),
    )
}
