package unnamed

object AttachmentDefinitions {
    /**
     * Declares Attachment with all three list arguments empty.
     */
    val attachment = ObjectTypeDefinition("Attachment", listOf(), listOf(), listOf())
}
