package unnamed

object DescriptionAdapter : ResponseAdapter<LongDescription2> {
  private val names = listOf("description")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): LongDescription2 {
    // description is required. If the loop ends without reading it, missingValue is thrown.
    var _id: String? = null
    while (true) {
      when (reader.selectName(names)) {
        // This uses the non-null string adapter, unlike the nullable one in TextValueAdapter.
        0 -> _id = CommonAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return LongDescription2(
        description = _id ?: throw missingValue(reader, "description")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LongDescription2
  ) {
    writer.name("description")
    CommonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.description)
  }
}
