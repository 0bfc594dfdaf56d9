package unnamed

object FormattedTextAdapter : ValueCodec<ContactAddress> {
  override fun fromJson(reader: JsonReader3, customScalarAdapters: CustomScalarAdapters3): ContactAddress {
    var formatted: String? = null

    @Suppress("LoopToCallChain")
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> formatted = GraphQlAdapters2.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If the field never appears, formatted stays null and is passed through without an error.
    return ContactAddress(
        formatted = formatted
    )
  }

  override fun toJson(writer: JsonWriter3, customScalarAdapters: CustomScalarAdapters3, value: ContactAddress) {
    writer.name("formatted")
    GraphQlAdapters2.stringAdapter.toJson(writer, customScalarAdapters, value.formatted)
  }

  /**
   * Declared last, but initialized with the object before fromJson can run.
   */
  private val RESPONSE_NAMES: List<String> = listOf("formatted")
}
