package unnamed

object MessageReferenceAdapter : ResponseAdapter2<MessageReference> {

    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("messageReference")

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: MessageReference) {
        writer.name("messageReference")
        // Writes the raw string directly, with no scalar adapter.
        writer.value(value.messageReference)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): MessageReference {
        var msgReference: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // A null read here becomes an empty string, so missingField fires only when the name
            // never appears.
            msgReference = OutlinedCalls.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
            if (msgReference == null) {
                msgReference = ""
            }
        }
        if (msgReference == null) {
            FieldAssertions.missingField(reader, "messageReference")
        }
        return MessageReference(msgReference)
    }
}
