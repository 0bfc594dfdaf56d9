package unnamed

public object TextValueAdapter3 : ResponseAdapter2<Description2> {
  public val RESPONSE_NAMES: List<String> = listOf("text")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): Description2 {
    var text: String? = null
    while (true) {
      // Any index other than 0 ends the loop. If the field never appears, text stays null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> text = CommonAdapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return Description2(text = text)
  }

  public override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters2,
    value: Description2,
  ) {
    // The text field is always written, even when its value is null.
    writer.name("text")
    CommonAdapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
  }
}
