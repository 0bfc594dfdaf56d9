package unnamed

object ConversationAdapter : ResponseAdapter<BookingConversation> {
    /**
     * selectName returns an index into this list, so the when branches below depend on this exact
     * order.
     */
    val RESPONSE_NAMES: List<String> = listOf("active", "conversationReference", "lastMessage", "url", "booking")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookingConversation {
        var bool: Boolean? = null
        var str: String? = null
        var lastMessage: LastMessage? = null
        var str2: String? = null
        var booking: Booking7? = null
        while (true) {
            // Any index outside 0 to 4 ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> bool = CommonAdapters.booleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> {
                    str = StoreKt.readText(reader, "reader", customScalarAdapters, "customScalarAdapters")
                    // A null conversation reference is stored as the empty string, so the result
                    // never carries null here.
                    if (str == null) {
                        str = ""
                    }
                }
                2 -> lastMessage = CommonAdapters.list(MessageAdapter3, false).fromJson(reader, customScalarAdapters)
                3 -> str2 = CommonAdapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                // booking may be null. When present, it is a list read item by item with
                // BookedProductAdapter.
                4 -> booking = CommonAdapters.nullable(CommonAdapters.list(BookedProductAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        if (bool == null) {
            MiscUtils.invokeGetterOrNull(reader, "active")
        }
        val booleanValue: Boolean = bool
        if (str == null) {
            MiscUtils.invokeGetterOrNull(reader, "conversationReference")
        }
        if (lastMessage == null) {
            MiscUtils.invokeGetterOrNull(reader, "lastMessage")
        }
        return BookingConversation(booleanValue, str, lastMessage, str2, booking)
    }

    /**
     * Writes fields in RESPONSE_NAMES order; url and booking may be written as null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BookingConversation) {
        writer.name("active")
        // Writes the active value followed by the conversationReference name, so the next call
        // supplies only that field's value.
        StaticHelpers.setupStream(value.active, CommonAdapters.booleanAdapter, writer, customScalarAdapters, "conversationReference")
        val conversationReference = value.conversationReference
        Chronometers.getSimpleFormatWith2(conversationReference, "value", writer, conversationReference, "lastMessage")
        CommonAdapters.list(MessageAdapter3, false).toJson(writer, customScalarAdapters, value.lastMessage)
        writer.name("url")
        CommonAdapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("booking")
        CommonAdapters.nullable(CommonAdapters.list(BookedProductAdapter, false)).toJson(writer, customScalarAdapters, value.booking)
    }
}
