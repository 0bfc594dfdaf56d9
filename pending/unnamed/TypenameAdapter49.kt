package unnamed

internal object TypenameAdapter49 : ResponseAdapter<TravellerAgeBand> {
  /**
   * Names read from the JSON object before it is rewound for the fragment fields.
   */
  val RESPONSE_NAMES = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TravellerAgeBand {
    var __typename: String? = null
    while (true) {
      // The loop stops at the first name not in RESPONSE_NAMES, leaving the other fields to the
      // fragment.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = CommonAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinds so the fragment adapter reads the same object from its start, including __typename.
    reader.rewind()
    val bookingAgeBandCountAttributes = AgeBandCountAdapter.fromJson(reader, customScalarAdapters)
    // This check runs after the fragment is parsed, so a missing __typename is reported only after
    // the whole object is read.
    if (__typename == null) {
      missingField(reader, "__typename")
    }
    return TravellerAgeBand(
        typename = __typename,
        bookingAgeBandCountAttributes = bookingAgeBandCountAttributes,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: TravellerAgeBand) {
    // __typename is written first, and the fragment fields follow into the same object.
    writer.name("__typename")
    CommonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)
    AgeBandCountAdapter.toJson(writer, customScalarAdapters, value.bookingAgeBandCountAttributes)
  }
}
