package unnamed

object ObjectTypeAdapter2 : ResponseAdapter2 {
  val ROOT_KEYS = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): Itinerary4 {
    var __typename: String? = null
    // Only __typename is read here. Any other name or the end of the object stops the scan.
    while (true) {
      when (reader.selectName(ROOT_KEYS)) {
        0 -> __typename = CommonAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinds so the duration adapter reads the same object from its start.
    reader.rewind()
    val durationAttributes = DurationAdapter4.fromJson(reader, customScalarAdapters)
    // The check runs after the fragment is parsed. A missing typename is reported and then thrown.
    if (__typename == null) {
      ReaderErrors.missingField(reader, "__typename")
      throw NullPointerException()
    }
    return Itinerary4(__typename, durationAttributes)
  }

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: Itinerary4) {
    writer.name("__typename")
    CommonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)
    DurationAdapter4.toJson(writer, customScalarAdapters, value.durationAttributes)
  }
}
