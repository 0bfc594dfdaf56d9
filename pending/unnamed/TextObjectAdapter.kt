package unnamed

/**
 * Every field here is optional, so a missing or null text yields null without error.
 */
internal object TextObjectAdapter : ResponseAdapter2<TextObject> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2):
      TextObject {
    var text: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {

        0 -> text = CommonAdapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)

        else -> break
      }
    }

    return TextObject(text=text,
    )
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters2,
    `value`: TextObject,
  ) {
    // The key is always written, with a JSON null when text is null.
    writer.name("text")
    CommonAdapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
  }

  val RESPONSE_NAMES = listOf(
    "text")
}
