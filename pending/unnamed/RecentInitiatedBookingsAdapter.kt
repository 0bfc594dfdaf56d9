package unnamed

object RecentInitiatedBookingsAdapter : ResponseAdapter<RecentInitiatedBookings> {
  val RESPONSE_NAMES: List<String> = listOf("recentInitiatedBookings")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecentInitiatedBookings {
    var list: List<*>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The list, and each booking in it, may be null. If the field is absent, the list stays
        // null.
        0 -> list = CommonAdapters.nullable(CommonAdapters.list(CommonAdapters.nullable(CommonAdapters.obj(InitiatedBookingAdapter, false))))
          .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return RecentInitiatedBookings(
      recentInitiatedBookings = list
    )
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: RecentInitiatedBookings
  ) {
    writer.name("recentInitiatedBookings")
    // This uses the same nested adapter as fromJson, so reading back what is written gives an
    // equal list.
    CommonAdapters.nullable(CommonAdapters.list(CommonAdapters.nullable(CommonAdapters.obj(InitiatedBookingAdapter, false)))).toJson(writer,
      customScalarAdapters, value.recentInitiatedBookings)
  }
}
