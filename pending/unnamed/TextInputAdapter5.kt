package unnamed

object TextInputAdapter5 : ResponseAdapter2<TextInput> {
  val RESPONSE_NAMES: List<String> = listOf(
    "text"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): TextInput {
    var text: String? = null

    // The loop stops at the first name not in RESPONSE_NAMES. text stays null if the field never
    // appears.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          text = CommonAdapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        else -> break
      }
    }
    return TextInput(
      text = text
    )
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters2,
    value: TextInput,
  ) {
    // The text field is always written, as a JSON null when absent.
    writer.name("text")
    CommonAdapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
  }
}
