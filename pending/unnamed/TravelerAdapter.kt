package unnamed

object TravelerAdapter : ResponseAdapter<Traveler> {
  override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Traveler {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = CommonAdapters.stringAdapter.fromResponse(reader, customScalarAdapters)
        else -> break
      }
    }
    // The loop stops at the first name other than __typename, so the reader is rewound for the
    // fragment adapter to read the whole object again.
    reader.rewind()
    val fragment = LocationAdapter.fromResponse(reader, customScalarAdapters)
    // A response without __typename fails here, after the fragment has already been read.
    return Traveler(__typename ?: missingField(reader, "__typename"), fragment)
  }

  override fun toResponse(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Traveler) {
    writer.name("__typename")
    CommonAdapters.stringAdapter.toResponse(writer, customScalarAdapters, value.__typename)
    LocationAdapter.toResponse(writer, customScalarAdapters, value.locationAttributes)
  }

  val RESPONSE_NAMES = listOf("__typename")
}
