package unnamed

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
internal object BookedItemAdapter3 : ResponseAdapter<MeBookedItem> {
  override fun write(
    writer: qda,
    customScalarAdapters: el5,
    `value`: MeBookedItem
  ) {
    writer.p("bookedItem")
    CommonAdapters.list(BookingResponseAdapter3, true).write(writer, customScalarAdapters,
        value.bookedItem)
  }

  override fun read(reader: pca, customScalarAdapters: el5): MeBookedItem {
    var bookedItem: BookedItem4? = null

    while(true) {
      when (reader.A(RESPONSE_NAMES)) {
        0 -> bookedItem =
            CommonAdapters.list(BookingResponseAdapter3, true).read(reader,
                customScalarAdapters)
        else -> break
      }
    }
    // An absent "bookedItem" goes to ReaderErrors.missingField. read and write both use
    // list(BookingResponseAdapter3, true), so change them together.
    if (bookedItem === null) {
      ReaderErrors.missingField(reader, "bookedItem")
    }
    return MeBookedItem(bookedItem = bookedItem)
  }

  /**
   * This is declared after the methods but initialised with the object, before either method can
   * run.
   */
  private val RESPONSE_NAMES: List<String> = listOf("bookedItem")
}
