package unnamed

internal object ConversationAdapter2 : ResponseAdapter2<BookingsConversationQuery.Data> {
    val RESPONSE_NAMES = listOf("conversation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): BookingsConversationQuery.Data {
        var _conversation: BookingsConversationQuery.Conversation? = null
        // Reads until selectName gives anything other than 0.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _conversation = ConversationAdapter.obj(true).nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing "conversation" key leaves null here rather than failing.
        return BookingsConversationQuery.Data(
            conversation = _conversation
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: BookingsConversationQuery.Data) {
        // The key is always written, including when the value is null.
        writer.name("conversation")
        ConversationAdapter.obj(true).nullable()
                .toJson(writer, customScalarAdapters, value.conversation)
    }
}
