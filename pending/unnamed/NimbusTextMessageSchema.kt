package unnamed

object NimbusTextMessageSchema {
    /**
     * Carries only the type name; all three lists are empty.
     */
    val NIMBUS_TEXT_MESSAGE: ObjectTypeDefinition = ObjectTypeDefinition(
        "NimbusTextMessage",
        emptyList(),
        emptyList(),
        emptyList()
    )
}
