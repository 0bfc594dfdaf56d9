package unnamed

public object TextAdapter8: ResponseAdapter2<TextValue> {
  private val RESPONSE_NAMES: List<String> = listOf("text")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2):
      TextValue {
    var text: String? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // A missing key and an explicit null both produce TextValue(text = null). toJson then
        // writes null back explicitly.
        0 -> text = CommonAdapters.nullableStringAdapter.fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return TextValue(
      text = text
    )
  }

  public override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2,
      `value`: TextValue) {
    writer.name("text")
    CommonAdapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
  }
}
