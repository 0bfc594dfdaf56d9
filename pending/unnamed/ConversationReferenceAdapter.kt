package unnamed

public object ConversationReferenceAdapter : ResponseAdapter2<ConversationReadPayload> {
    public val OPERATION_NAMES: List<String> = listOf("conversationReference")

    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters2,
        `value`: ConversationReadPayload
    ): Unit {
        writer.name("conversationReference")
        // Writes JSON null when conversationReference is null.
        Adapters2.nullableStringAdapter.write(writer, customScalarAdapters,
                value.conversationReference)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2):
            ConversationReadPayload {
        var conversationReference: String? = null
        // Loops until selectName returns anything but 0. If the field is missing, the payload is
        // built with a null reference.
        while (true) {
            when (reader.selectName(OPERATION_NAMES)) {
                0 ->
                    conversationReference =
                            Adapters2.nullableStringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }
        return ConversationReadPayload(conversationReference)
    }
}
