package unnamed

public object TextAdapter : ResponseAdapter<TextValue> {
  private val fieldNames = listOf("text")

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TextValue,
  ) {
    writer.name("text")
    nullableStringAdapter.write(writer, customScalarAdapters, value.text)
  }

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TextValue {
    var text: String? = null
    // The loop ends on the first result other than 0, so text stays null when the field is absent.
    while (reader.selectName(fieldNames) == 0) {
      text = nullableStringAdapter.read(reader, customScalarAdapters)
    }

    return TextValue(text = text)
  }
}
