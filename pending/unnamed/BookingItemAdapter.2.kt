package unnamed

object BookingItemAdapter : ResponseAdapter<BookingItem> {
    val TYPENAME_ONLY_FIELDS: List<String> = listOf("__typename")

    override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookingItem {
        var str: String? = null
        // This loop consumes only __typename. A repeated __typename keeps the last value.
        while (jsonReader.selectName(TYPENAME_ONLY_FIELDS) == 0) {
            str = Adapters.stringAdapter.fromJson(jsonReader, customScalarAdapters)
        }
        // Rewinding lets the details parser see the whole object again, including fields already
        // skipped.
        jsonReader.rewind()
        val bookingDetails = BookingDetailsParser.parseBookingDetails(jsonReader, customScalarAdapters)
        // The details are parsed before the missing-typename check, so their errors surface first.
        if (str == null) {
            ReaderErrors.missingField(jsonReader, "__typename")
        }
        return BookingItem(str, bookingDetails)
    }

    /**
     * The details fields are written flat beside __typename. This matches fromJson, which reads
     * them from the same object.
     */
    override fun toJson(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BookingItem) {
        jsonWriter.name("__typename")
        Adapters.stringAdapter.toJson(jsonWriter, customScalarAdapters, value.__typename)
        val responseFieldNames = BookingDetailsParser.RESPONSE_FIELD_NAMES
        val attributes: BookingDetails = value.attributes
        jsonWriter.name("bookingReference")
        val bookingReference: String = attributes.bookingReference
        Adapters.stringAdapter.toJson(jsonWriter, customScalarAdapters, bookingReference)
        jsonWriter.name("confirmationId")
        Adapters.list(ConfirmationIdAdapter, false).toJson(jsonWriter, customScalarAdapters, attributes.confirmationId)
        jsonWriter.name("bookedProduct")
        Adapters.list(BookedProductAdapter, false).toJson(jsonWriter, customScalarAdapters, attributes.bookedProduct)
        jsonWriter.name("product")
        Adapters.nullable(Adapters.list(ProductAdapter, false)).toJson(jsonWriter, customScalarAdapters, attributes.product)
        jsonWriter.name("travelInformation")
        Adapters.list(TravelInformationAdapter, false).toJson(jsonWriter, customScalarAdapters, attributes.travelInformation)
        jsonWriter.name("status")
        val status: BookingStatus = attributes.status
        // status is written as its raw string value.
        jsonWriter.value(status.rawValue)
        jsonWriter.name("refundStatus")
        Adapters.nullable(GraphqlAdapters.refundStatusAdapter).toJson(jsonWriter, customScalarAdapters, attributes.refundStatus)
    }
}
