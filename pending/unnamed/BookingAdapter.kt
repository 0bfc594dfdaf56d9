package unnamed

object BookingAdapter : ResponseAdapter<Booking> {
  override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Booking {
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
    val fragment = ProductDataAdapter.fromResponse(reader, customScalarAdapters)
    // A response without __typename fails here, after the fragment has already been read.
    return Booking(__typename ?: missingField(reader, "__typename"), fragment)
  }

  override fun toResponse(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Booking) {
    writer.name("__typename")
    CommonAdapters.stringAdapter.toResponse(writer, customScalarAdapters, value.__typename)
    ProductDataAdapter.toResponse(writer, customScalarAdapters, value.productAttributes)
  }

  val RESPONSE_NAMES = listOf("__typename")
}
