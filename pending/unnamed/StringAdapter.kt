package unnamed

/**
 * Parsing utility and mapping for instances of the [InsiderTips] model.
 */
public object StringAdapter : ResponseAdapter2<InsiderTips> {
  /**
   * The position in this list is the index selectName returns; 0 means "text".
   */
  public val RESPONSE_NAMES: List<String> = listOf<String>("text")

  public override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters2,
    `value`: InsiderTips,
  ) {
    writer.name("text")
    // A null text is written as a JSON null.
    CommonAdapters.nullableStringAdapter.toJson(writer, customScalarAdapters, `value`.text)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2):
      InsiderTips {
    var text: String? = null

    // Any result other than 0 ends the loop, so an absent "text" yields null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> text = CommonAdapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return InsiderTips(text = text)
  }
}
