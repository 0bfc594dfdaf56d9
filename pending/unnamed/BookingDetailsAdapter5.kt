package unnamed

internal object BookingDetailsAdapter5 : Adapter<BookingItemResultAttributes> {

  /**
   * Order matters: selectName returns an index into this list, and each when branch below is keyed
   * to that index.
   */
  val FIELD_NAMES = listOf("id", "status", "travelInformation", "product", "bookingItinerary", "requiresEmailRedemption")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookingItemResultAttributes {
    var id: String? = null
    var status: BookingStatus? = null
    var travelInformation: TravelInformation? = null
    var product: Product? = null
    var bookingItinerary: BookingItinerary? = null
    var requiresEmailRedemption: Boolean? = null
    // The loop ends on the first result outside 0..5.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // A null id is stored as an empty string, so the check below only fires when the field is
        // absent altogether.
        0 -> id = ArgumentUtils.readText(reader, "reader", customScalarAdapters, "customScalarAdapters") ?: ""
        1 -> status = BookingStatus.safeValueOf(ArgumentUtils.readText(reader, "reader", customScalarAdapters, "customScalarAdapters"))
        2 -> travelInformation = Adapters2.list(DepartureDateTimeAdapter, false).fromJson(reader, customScalarAdapters)
        3 -> product = Adapters2.nullable(Adapters2.list(TicketProductAdapter, false)).fromJson(reader, customScalarAdapters)
        4 -> bookingItinerary = Adapters2.list(IdAdapter12, false).fromJson(reader, customScalarAdapters)
        5 -> requiresEmailRedemption = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only these four fields are required; product and requiresEmailRedemption may stay null.
    if (id == null) {
      ReaderErrors.missingField(reader, "id")
    }
    if (status == null) {
      ReaderErrors.missingField(reader, "status")
    }
    if (travelInformation == null) {
      ReaderErrors.missingField(reader, "travelInformation")
    }
    if (bookingItinerary == null) {
      ReaderErrors.missingField(reader, "bookingItinerary")
    }
    return BookingItemResultAttributes(
      id = id,
      status = status,
      travelInformation = travelInformation,
      product = product,
      bookingItinerary = bookingItinerary,
      requiresEmailRedemption = requiresEmailRedemption
    )
  }

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: BookingItemResultAttributes) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("status")
    // Status is written as its raw value rather than through an adapter.
    writer.value(value.status.rawValue)
    writer.name("travelInformation")
    Adapters2.list(DepartureDateTimeAdapter, false).toJson(writer, customScalarAdapters, value.travelInformation)
    writer.name("product")
    Adapters2.nullable(Adapters2.list(TicketProductAdapter, false)).toJson(writer, customScalarAdapters, value.product)
    writer.name("bookingItinerary")
    Adapters2.list(IdAdapter12, false).toJson(writer, customScalarAdapters, value.bookingItinerary)
    writer.name("requiresEmailRedemption")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.requiresEmailRedemption)
  }
}
