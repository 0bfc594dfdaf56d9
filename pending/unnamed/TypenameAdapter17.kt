package unnamed

public object TypenameAdapter17 : ResponseAdapter2<Itinerary5> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: ResponseJsonReader, customScalarAdapters: CustomScalarAdapters2): Itinerary5 {
    var __typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = CommonAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Rewinds so DurationAdapter4 reads the same object again from its start.
    reader.rewind()
    val itineraryDurationAttributes = DurationAdapter4.fromJson(reader, customScalarAdapters)
    return Itinerary5(
      __typename = __typename ?: ReaderErrors.missingField(reader, "__typename"),
      itineraryDurationAttributes = itineraryDurationAttributes
    )
  }

  public override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters2,
    value: Itinerary5
  ) {
    writer.name("__typename")
    CommonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The duration fields are written into the same object, after __typename.
    DurationAdapter4.toJson(writer, customScalarAdapters, value.itineraryDurationAttributes)
  }
}
