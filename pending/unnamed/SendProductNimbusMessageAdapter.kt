package unnamed

object SendProductNimbusMessageAdapter : ResponseAdapter2<NimbusDto> {
    private val RESPONSE_NAMES = listOf<String>("sendProductNimbusMessage")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters2,
    ): NimbusDto {
        var sendProductNimbusMessage: NimbusConversationDto? = null

        // Reads fields until selectName returns anything other than 0, which is an unknown name or
        // the end of the object. conversation stays null when the field is absent or null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> sendProductNimbusMessage = nullable<NimbusConversationDto?>(obj<NimbusConversationDto>(MessageAdapter2, true)).fromJson(reader, customScalarAdapters) as NimbusConversationDto?
                else -> {
                    return NimbusDto(
                        conversation = sendProductNimbusMessage
                    )
                }
            }
        }
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters2,
        value: NimbusDto
    ) {
        writer.name("sendProductNimbusMessage")
        // The key is always written, so a null conversation is emitted as an explicit null.
        nullable<NimbusConversationDto?>(obj<NimbusConversationDto>(MessageAdapter2, true)).toJson(writer, customScalarAdapters, value.conversation)
    }
}
