package unnamed

internal object BookedItemCreditAdapter: ResponseAdapter2<BookedItemCreditData> {
  private val responseNames: List<String> = listOf("bookedItemCredit")

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): BookedItemCreditData {
    var bookedItemCredit: IssuanceCredit? = null
    // Keeps reading while the next name is bookedItemCredit; any other index ends the loop, and an
    // absent key leaves the value null.
    while (reader.selectName(BookedItemCreditAdapter.responseNames) == 0) {
      bookedItemCredit = CommonAdapters.nullable(CommonAdapters.obj(IssuanceCreditAdapter, false)).read(reader,customScalarAdapters)
    }

    return BookedItemCreditData(bookedItemCredit)
  }

  override fun write(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters2,
    value: BookedItemCreditData,
  ) {
    // The key is always written, even when the value is null.
    writer.name("bookedItemCredit")
    CommonAdapters.nullable(CommonAdapters.obj(IssuanceCreditAdapter, false)).write(writer,customScalarAdapters,value.bookedItemCredit)
  }
}
