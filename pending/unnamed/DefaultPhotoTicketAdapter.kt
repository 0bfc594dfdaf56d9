package unnamed

object DefaultPhotoTicketAdapter : ResponseAdapter<DefaultPhotoTicket> {
  private val fieldNames = listOf("defaultPhoto", "ticketDetails")

  override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DefaultPhotoTicket {
    var defaultPhoto: DefaultPhotoFragment? = null
    var ticketDetails: TicketDetails5? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        // defaultPhoto goes through the typename-aware adapter; ticketDetails may be null.
        0 -> defaultPhoto = CommonAdapters.obj(TypenameAwareAdapter2, true).fromResponse(reader, customScalarAdapters)
        1 -> ticketDetails = CommonAdapters.nullable(CommonAdapters.obj(TicketDetailsAdapter, false)).fromResponse(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only defaultPhoto is required; an absent ticketDetails stays null.
    return DefaultPhotoTicket(
      defaultPhoto = defaultPhoto ?: missingField(reader, "defaultPhoto"),
      ticketDetails = ticketDetails
    )
  }

  /**
   * Fields are written in fieldNames order, and ticketDetails is named even when its value is
   * null.
   */
  override fun toResponse(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DefaultPhotoTicket) {
    writer.name("defaultPhoto")
    CommonAdapters.obj(TypenameAwareAdapter2, true).toResponse(writer, customScalarAdapters, value.defaultPhoto)
    writer.name("ticketDetails")
    CommonAdapters.nullable(CommonAdapters.obj(TicketDetailsAdapter, false)).toResponse(writer, customScalarAdapters, value.ticketDetails)
  }
}
