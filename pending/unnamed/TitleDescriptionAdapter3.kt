package unnamed

object TitleDescriptionAdapter3 : ResponseAdapter2<TitleDescription2> {
  private val RESPONSE_NAMES: List<String> = listOf("title", "description")

  override
  fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, `value`: TitleDescription2) {
    writer.name("title")
    // Null values are written as JSON null, so both keys are always present.
    Adapters2.nullableStringAdapter.write(writer, customScalarAdapters, value.title)
    writer.name("description")
    Adapters2.nullableStringAdapter.write(writer, customScalarAdapters, value.description)
  }

  override
  /**
   * Both fields are nullable, so a missing or null key gives null and never an error.
   */
  fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): TitleDescription2 {
    var title: String? = null
    var description: String? = null
    // Keys may come in any order; an index outside RESPONSE_NAMES stops reading.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> title = Adapters2.nullableStringAdapter.read(reader, customScalarAdapters)
        1 -> description = Adapters2.nullableStringAdapter.read(reader, customScalarAdapters)
        else -> break
      }
    }
    return TitleDescription2(
      title = title,
      description = description
    )
  }
}
