package unnamed

object NimbusTextMessageAdapter2 : ResponseAdapter<NimbusTextMessageAttributes> {
  val responseNames = listOf("text")

  override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NimbusTextMessageAttributes) {
    writer.name("text")
    CommonAdapters.nullableStringAdapter.write(writer, customScalarAdapters, value.text)
  }

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NimbusTextMessageAttributes {
    var text: String? = null
    // Reads only while the next name is "text". Any other name ends the loop, and an absent field
    // leaves text null.
    while (reader.selectName(responseNames) == 0) {
      text = CommonAdapters.nullableStringAdapter.read(reader, customScalarAdapters)
    }

    return NimbusTextMessageAttributes(text)
  }
}
