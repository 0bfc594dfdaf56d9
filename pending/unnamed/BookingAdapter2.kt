package unnamed

public object BookingAdapter : ResponseAdapter<BookingsItem.Booking> {
  val RESPONSE_NAMES = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BookingsItem.Booking {
    var __typename: String? = null
    loop@ while (true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Rewind so the fragment parser reads this same object from its start, including the
    // __typename field already consumed above.
    reader.rewind()
    val bookingsListItemAttributes = BookingResponseParser.fromJson(reader, customScalarAdapters)
    return BookingsItem.Booking(
      __typename = __typename ?: reader.missingField("__typename"),
      bookingsListItemAttributes = bookingsListItemAttributes
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BookingsItem.Booking,
  ) {
    writer.name("__typename")
    stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment's fields go into this same JSON object right after __typename, not under a
    // nested name.
    BookingResponseParser.toJson(writer, customScalarAdapters, value.bookingsListItemAttributes)
  }
}
