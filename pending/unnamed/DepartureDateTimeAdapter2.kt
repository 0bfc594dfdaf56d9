package unnamed

public object DepartureDateTimeAdapter: ResponseAdapter<TravelInformation11> {
  private val RESPONSE_NAMES: List<String> = listOf("departureDateTime")

  public override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TravelInformation11 {
    var departureDateTime: DepartureDateTime10? = null
    // Reads until an unlisted name; departureDateTime is parsed as a list using
    // TravelDateTimeAdapter.
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> departureDateTime = CommonAdapters.list(TravelDateTimeAdapter, false).fromResponse(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing departureDateTime fails through missingField instead of producing null.
    return TravelInformation11(departureDateTime= departureDateTime ?: missingField(reader, "departureDateTime"))
  }

  public override fun toResponse(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TravelInformation11,
  ) {
    writer.name("departureDateTime")
    CommonAdapters.list(TravelDateTimeAdapter, false).toResponse(writer, customScalarAdapters, value.departureDateTime)
  }
}
