package unnamed

public object TextAdapter17 : ResponseAdapter<TextValue> {
  val RESPONSE_NAMES: List<String> = listOf(
    "text",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TextValue {
    var text: String? = null

    // Fields are read until selectName returns something other than 0, which ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> text = CommonAdapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // text stays null when the field is absent from the response.
    return TextValue(
      text = text
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TextValue,
  ) {
    // The name must be written before its value.
    writer.name("text")
    CommonAdapters.StringAdapter.toJson(writer, customScalarAdapters, value.text)
  }
}
