package unnamed

object SuccessResponseAdapter : ResponseAdapter2<AmendBookingOptionResult> {
  val responseNames: List<String> = listOf("success")

  override fun read(reader: ResponseJsonReader, customScalarAdapters: CustomScalarAdapters2): AmendBookingOptionResult {
    var success: Boolean? = null

    // Reading continues until selectName returns anything but 0. A missing success goes through
    // missingField instead of defaulting to false.
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> success = CommonAdapters.booleanAdapter.read(reader, customScalarAdapters)
        else -> break
      }
    }

    return AmendBookingOptionResult(
      success ?: ReaderErrors.missingField(reader,
          "success")
      ,
    )
  }

  override fun write(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters2,
    `value`: AmendBookingOptionResult,
  ) {
    // Only the success field is written.
    writer.name("success")
    CommonAdapters.booleanAdapter.write(writer, customScalarAdapters, value.success)
  }
}
