package unnamed

public object MarkConversationAsReadAdapter : ResponseAdapter<ConversationReadEnvelope> {
  public val RESPONSE_NAMES: List<String> = listOf("markConversationAsReadByTraveller")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConversationReadEnvelope {
    var payload: ConversationReadEnvelope.Payload? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A missing or null key leaves payload null. Unlike required fields, it gets no
        // missingField check.
        0 -> payload =
            CommonAdapters.nullable(CommonAdapters.list(ConversationReferenceAdapter, false)).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return ConversationReadEnvelope(
      payload = payload
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ConversationReadEnvelope
  ) {
    writer.name("markConversationAsReadByTraveller")
    // Uses the same adapter chain as fromJson, so what is written reads back in the same shape.
    CommonAdapters.nullable(CommonAdapters.list(ConversationReferenceAdapter, false)).toJson(writer, customScalarAdapters,
        value.payload)
  }
}
