package unnamed

object TicketCodeAdapter : ResponseAdapter<TicketCodeData> {
  val RESPONSE_NAMES: List<String> = listOf("ticketCode")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketCodeData {
    var ticketCode: String? = null

    // Any selectName result other than 0 ends the object and builds the result; a field that never
    // appears leaves ticketCode null.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> ticketCode = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> return TicketCodeData(
          ticketCode = ticketCode
        )
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TicketCodeData
  ) {
    writer.name("ticketCode")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.ticketCode)
  }
}
