package unnamed

object TextInputAdapter: ResponseAdapter<Description> {
  /**
   * The position in this list is the index that selectName returns.
   */
  val RESPONSE_NAMES = listOf(
    "text"
  )

  override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Description {
    var text: String? = null
    // Stops on the first index other than 0; text stays null if the key never appears.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> text = CommonAdapters.nullableStringAdapter.fromResponse(reader, customScalarAdapters)
        else -> break
      }
    }

    return Description(text = text)
  }

  override fun toResponse(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Description) {
    // Always writes the "text" key, even when the value is null.
    writer.name("text")
    CommonAdapters.nullableStringAdapter.toResponse(writer, customScalarAdapters, value.text)
  }
}
