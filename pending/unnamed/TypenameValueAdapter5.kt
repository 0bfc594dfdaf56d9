package unnamed

object TypenameValueAdapter5 : ResponseAdapter<TourOption3> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TourOption3 {
    var typename: String? = null

    // Reads fields until the first name that is not __typename.
    loop@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = CommonAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // rewind returns to the start of the object so the fragment adapter can read every field
    // again, including the ones skipped above.
    reader.rewind()
    val tourOptionAttributes = TourOption3_TourProductAdapter.read(reader, customScalarAdapters)
    // Throws if __typename was absent. The check runs only after the fragment has been read.
    if (typename == null) ReaderErrors.missingField(reader, "__typename")
    return TourOption3(
      typename = typename,
      tourOptionAttributes = tourOptionAttributes
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TourOption3
  ) {
    writer.name("__typename")
    CommonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // Fragment fields are written into the same object, right after __typename.
    TourOption3_TourProductAdapter.write(writer, customScalarAdapters,
        value.tourOptionAttributes)
  }
}
