package unnamed

object TextAdapter : ResponseAdapter<TextImpl2> {
  val RESPONSE_NAMES = listOf("text")

  /**
   * text is nullable and never passed to missingField. An absent key or a null value both yield a
   * TextImpl2 with null text.
   */
  override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TextImpl2 {
    var text: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> text = CommonAdapters.nullableStringAdapter.fromResponse(reader, customScalarAdapters)
        else -> break
      }
    }

    return TextImpl2(
      text = text
    )
  }

  override fun toResponse(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TextImpl2) {
    writer.name("text")
    CommonAdapters.nullableStringAdapter.toResponse(writer, customScalarAdapters, value.text)
  }
}
