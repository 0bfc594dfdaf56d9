package unnamed

object TextFieldAdapter : ValueCodec<TextFieldData> {
  val RESPONSE_NAMES = listOf(
      "text",
  )

  override fun read(reader: ValueReader, customScalarAdapters: ScalarAdapterSet): TextFieldData {
    var text : String? = null
    // Reads fields until selectName returns a non-zero index; if "text" never appears, text stays
    // null instead of failing.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> text = GraphQlAdapters.nullableStringAdapter.read(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return TextFieldData(
      text = text
    )
  }

  override fun write(writer: JsonValueWriter, customScalarAdapters: ScalarAdapterSet, value: TextFieldData) {
    writer.name("text")
    GraphQlAdapters.nullableStringAdapter.write(writer, customScalarAdapters, value.text)
  }
}
