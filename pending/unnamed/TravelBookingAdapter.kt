package unnamed

/**
 * Reads and writes a travel booking as its typename plus the fields of the booking details.
 */
object TravelBookingAdapter : ResponseAdapter<TravelBooking> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TravelBooking {
        var typename: String? = null
        // Scans only for __typename; any other name ends the scan.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = CommonAdapters.stringAdapter.fromResponse(reader, customScalarAdapters)
                else -> break
            }
        }
        // The details adapter reads the same object from its start, so the reader goes back before
        // handing it over.
        reader.rewind()
        val attributes = BookingDetailsAdapter.fromReader(reader, customScalarAdapters)
        // A response without __typename fails here instead of producing a booking with a null
        // typename.
        return TravelBooking(
            __typename = typename ?: AdapterErrors.missingField(reader, "__typename"),
            attributes = attributes
        )
    }

    /**
     * Field order here is the output order, with __typename always first.
     */
    override fun toResponse(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TravelBooking) {
        writer.name("__typename")
        CommonAdapters.stringAdapter.toResponse(writer, customScalarAdapters, value.__typename)
        val attributes = value.attributes
        writer.name("id")
        val id = attributes.id
        SharedHelpers.writeValueAndName(id, "value", writer, id, "status")
        val status = attributes.status
        writer.value(status.rawValue)
        writer.name("bookedProduct")
        CommonAdapters.obj(BookedProductAdapter, false)
            .toResponse(writer, customScalarAdapters, attributes.bookedProduct)
        writer.name("product")
        CommonAdapters.nullable(CommonAdapters.obj(ProductAdapter, false))
            .toResponse(writer, customScalarAdapters, attributes.product)
        writer.name("travelInformation")
        CommonAdapters.obj(TravelInformationAdapter, true)
            .toResponse(writer, customScalarAdapters, attributes.travelInformation)
    }
}
