package unnamed

public object BookingObjectAdapter : ResponseAdapter2<InvitationUrlDto> {
  @JvmField
  public val RESPONSE_FIELDS: List<String> = listOf("booking")

  /**
   * Stops at the first name that is not booking, and booking stays null when the field is absent.
   */
  override fun readJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): InvitationUrlDto {
    var bookingField: Booking6? = null

    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
      0 ->
        bookingField = CommonAdapters.nullable(CommonAdapters.list(BookingFieldsAdapter, true)).readJson(reader, customScalarAdapters)
      else -> break
      }
    }
    val booking = bookingField
    return InvitationUrlDto(
      booking = booking,
    )
  }

  override fun writeJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters2,
    value: InvitationUrlDto,
  ) {
    // The key is always written, with null when there is no booking value.
    writer.name("booking")
    CommonAdapters.nullable(CommonAdapters.list(BookingFieldsAdapter, true)).writeJson(writer, customScalarAdapters, value.booking)
  }
}
