package unnamed

object ConversationRefAdapter : ResponseAdapter2<ConversationRef> {
  val FIELD_NAMES: List<String> = listOf("conversationRef")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): ConversationRef {
    var conversationRef: String? = null

    // Any index other than 0 ends the loop, so reading stops at the first name not in FIELD_NAMES.
    while (true) {
      val __name = reader.selectName(FIELD_NAMES)
      when (__name) {
        0 -> conversationRef = MiscUtils5.readString(reader, "reader", customScalarAdapters, "customScalarAdapters") ?: ""
        else -> break
      }
    }

    // A null read becomes "", so this only fires when conversationRef never appeared.
    if (conversationRef == null) {
      ReaderErrors.missingField(reader, "conversationRef")
      throw Exception()
    }
    return ConversationRef(
        conversationRef = conversationRef
    )
  }

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: ConversationRef) {
    writer.name("conversationRef")
    writer.value(value.conversationRef)
  }
}
