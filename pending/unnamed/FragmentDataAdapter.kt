package unnamed

object FragmentDataAdapter : ResponseAdapter2<CompanionAllowedActions> {
  private val RESPONSE_NAMES = listOf<String>("__typename")

  override fun write(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters2,
    value: CompanionAllowedActions,
  ) {
    writer.name("__typename")
    Adapters2.stringAdapter.write(writer, customScalarAdapters, value.typename)
    // The capabilities fields go into the same object, right after __typename.
    BookingCapabilitiesAdapterBookingCapabilities.write(writer, customScalarAdapters,
        value.bookingAllowedActions)
  }

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2):
      CompanionAllowedActions {
    var typename: String? = null
    // Only __typename is read here. The first other name, or the end of the object, stops the
    // loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters2.stringAdapter.read(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.endObject()
    // This is read after the object is closed, so the adapter starts from the position endObject
    // leaves.
    val bookingAllowedActions = BookingCapabilitiesAdapterBookingCapabilities.read(reader,
        customScalarAdapters)
    // A missing __typename is reported through ReaderErrors rather than passed on as null.
    return CompanionAllowedActions(
        typename = typename ?: ReaderErrors.missingValue(reader, "__typename"),
        bookingAllowedActions = bookingAllowedActions
    )
  }
}
