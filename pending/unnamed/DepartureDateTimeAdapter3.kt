package unnamed

object DepartureDateTimeAdapter3 : ResponseAdapter2<TravelInformation10> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): TravelInformation10 {
    var departureDateTime_: DepartureDateTime9? = null
    loop@ while (true) {
      // Only departureDateTime is matched; the loop ends at the first other name or the object's
      // end.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> departureDateTime_ = CommonAdapters.obj(DepartureInfoAdapter, false).fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }

    // A required field: missingField reports its absence rather than building with null.
    if (departureDateTime_ == null) missingField(reader, "departureDateTime")

    return TravelInformation10(
        departureDateTime = departureDateTime_
    )
  }

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: TravelInformation10) {
    // Written under the same key that fromJson reads.
    writer.name("departureDateTime")
    CommonAdapters.obj(DepartureInfoAdapter, false).toJson(writer, customScalarAdapters, value.departureDateTime)
  }

  @JvmField
  val RESPONSE_NAMES: List<String> = listOf("departureDateTime")
}
