package unnamed

public object TextAdapter : ResponseAdapter<BriefDescription> {
  public val RESPONSE_NAMES: List<String> = listOf("text")

  override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BriefDescription {
    var _text: String? = null
    // Any index other than 0 ends the loop. If "text" never appears, the result is built with null
    // text.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _text = StringCommonAdapters.StringAdapter.fromResponse(reader, customScalarAdapters)
        else -> break
      }
    }
    return BriefDescription(
      text = _text
    )
  }

  override fun toResponse(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BriefDescription) {
    writer.name("text")
    StringCommonAdapters.StringAdapter.toResponse(writer, customScalarAdapters, value.text)
  }
}
