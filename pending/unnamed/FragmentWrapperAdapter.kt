package unnamed

import kotlin.collections.listOf

public object FragmentWrapperAdapter : ResponseAdapter<TravelInformation5> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TravelInformation5,
  ) {
    writer.name("__typename")
    CommonAdapters.stringAdapter.write(writer, customScalarAdapters, value.typename)
    // Travel information fields share this object with __typename rather than being nested.
    DepartureStartPointsAdapter.toJson(writer, customScalarAdapters,
        value.bookingTravelInformationAttributes)
  }

  public override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TravelInformation5 {
    var _typename: String? = null
    while(true) {
      // The loop takes __typename only and leaves every other field for the fragment adapter.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = CommonAdapters.stringAdapter.read(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment fields are read again from the start of the object.
    reader.rewind()
    // Reads from the rewound start, so field order in the response does not matter.
    val bookingTravelInformationAttributes = DepartureStartPointsAdapter.fromJson(reader,
        customScalarAdapters)
    // A response without __typename ends in ReaderErrors.missingField instead of an object.
    return TravelInformation5(
      typename = _typename ?: ReaderErrors.missingField(reader, "__typename"),
      bookingTravelInformationAttributes = bookingTravelInformationAttributes
    )
  }
}
