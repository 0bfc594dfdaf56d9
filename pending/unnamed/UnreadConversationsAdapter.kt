package unnamed

object UnreadConversationsAdapter : mc<UnreadConversationsData> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("unreadConversations")

    override fun q(writer: qda, customScalarAdapters: el5, value: UnreadConversationsData) {
        writer.p("unreadConversations")
        wc.h.toJson(writer, customScalarAdapters, value.unreadConversations)
    }

    override fun r(reader: pca, customScalarAdapters: el5): UnreadConversationsData {
        var unreadConversations: Int? = null
        // Any result other than 0 stops reading. A missing field leaves the count null, and a
        // repeated one keeps its last value.
        while (reader.A(RESPONSE_NAMES) == 0) {
            unreadConversations = wc.h.fromJson(reader, customScalarAdapters) as Int?
        }
        return UnreadConversationsData(unreadConversations)
    }
}
