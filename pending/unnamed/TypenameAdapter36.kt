package unnamed

internal object TypenameAdapter36 : ResponseAdapter<AgeBandCount> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun read(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): AgeBandCount {
    var typename: String? = null
    while (true) {
      // Only __typename is read here. The first other name ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = CommonAdapters.stringAdapter.read(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinds so the fragment adapter reads the same object from its start, including __typename.
    reader.rewind()
    val bookingAgeBandCountAttributes = AgeBandCountAdapter.fromJson(reader, customScalarAdapters)

    // The missing typename is reported only after the fragment has been read.
    if (typename == null) ReaderErrors.missingField(reader, "__typename")

    return AgeBandCount(typename, bookingAgeBandCountAttributes)
  }

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AgeBandCount,
  ) {
    writer.name("__typename")
    CommonAdapters.stringAdapter.write(writer, customScalarAdapters, value.typename)

    AgeBandCountAdapter.toJson(writer, customScalarAdapters, value.bookingAgeBandCountAttributes)
  }
}
