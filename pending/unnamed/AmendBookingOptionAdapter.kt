package unnamed

object AmendBookingOptionAdapter : ResponseAdapter<AmendBookingOptionData> {
  val FIELD_NAMES = listOf("amendBookingOption")

  override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AmendBookingOptionData {
    var amendBookingOption_0: AmendBookingOptionData.AmendBookingOption? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // The same adapter chain is used for reading and writing, so the two stay symmetric.
        0 -> amendBookingOption_0 = CommonAdapters.delegate(CommonAdapters.nonNull(SuccessResponseAdapter,
            false)).fromResponse(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent field leaves amendBookingOption null rather than calling missingField.
    return AmendBookingOptionData(
      amendBookingOption = amendBookingOption_0
    )
  }

  override fun toResponse(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      AmendBookingOptionData) {
    // The field name is always written, whatever the value.
    writer.name("amendBookingOption")
    CommonAdapters.delegate(CommonAdapters.nonNull(SuccessResponseAdapter, false)).toResponse(writer,
        customScalarAdapters, value.amendBookingOption)
  }
}
