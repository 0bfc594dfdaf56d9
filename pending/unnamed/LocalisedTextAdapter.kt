package unnamed

public object LocalisedTextAdapter : ResponseAdapter<SafetyMeasure> {
  public val fieldNames: List<String> = listOf("localisedText")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SafetyMeasure {
    var localisedText: String? = null

    // Reading stops at the first result other than 0.
    while(true) {
      when (reader.selectName(fieldNames)) {
        0 -> localisedText = CommonAdapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If localisedText was never read, missingField is called instead of building the object with
    // a null.
    return SafetyMeasure(
      localisedText = localisedText ?: missingField(reader, "localisedText")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SafetyMeasure,
  ) {
    writer.name("localisedText")
    CommonAdapters.StringAdapter.toJson(writer, customScalarAdapters, value.localisedText)
  }
}
