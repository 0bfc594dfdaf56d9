package unnamed

public object AmendBookingTravellersAdapter2 : ResponseAdapter2<AmendBookingTravellersData> {
  /**
   * selectName matches against this list by index, so the branch numbers in fromJson follow this
   * order.
   */
  public val RESPONSE_NAMES: List<String> = listOf(
    "amendBookingTravellers",
  )

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters2,
    `value`: AmendBookingTravellersData,
  ) {
    writer.name("amendBookingTravellers")
    CommonAdapters.nullable(
    CommonAdapters.obj(
    AmendBookingTravellersStateAdapter,
    false,
    )
    ).toJson(writer, customScalarAdapters, `value`.amendBookingTravellers)
  }

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2):
      AmendBookingTravellersData {
    // The field stays null when it is missing from the response.
    var amendBookingTravellers: AmendBookingTravellersState? = null
    while (true) {
      // Any result other than index 0 ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> amendBookingTravellers = CommonAdapters.nullable(
        CommonAdapters.obj(
        AmendBookingTravellersStateAdapter,
        false,
        )
        ).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AmendBookingTravellersData(
      amendBookingTravellers = amendBookingTravellers,
    )
  }
}
