package unnamed

/**
 * conversations is optional. An absent field gives null rather than an error.
 */
object ConversationsAdapter : ResponseAdapter2 {

    val RESPONSE_NAMES: List<String> = listOf("conversations")

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: Any) {
        value as ConversationsData
        writer.writeName("conversations")
        CommonAdapters.nullable(CommonAdapters.list(ConversationsResultAdapter, false))
            .write(writer, customScalarAdapters, value.conversations)
    }

    override fun read(reader: pca, customScalarAdapters: CustomScalarAdapters2): Any {
        var conversations: ConversationsResult? = null
        // If the field repeats, the last value read is kept.
        while (reader.A(RESPONSE_NAMES) == 0) {
            conversations = (CommonAdapters.nullable(CommonAdapters.list(ConversationsResultAdapter, false))
                .read(reader, customScalarAdapters) as ConversationsResult?)
        }
        return ConversationsData(conversations)
    }
}
