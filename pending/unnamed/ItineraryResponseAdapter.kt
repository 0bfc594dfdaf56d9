package unnamed

public object ItineraryResponseAdapter : ResponseAdapter2<BookedItem> {

    /**
     * List order sets the indices selectName returns: 0 typename, 1 bookingItinerary, 2
     * allowedActions. Reordering breaks read().
     */
    val RESPONSE_NAMES = listOf("__typename", "bookingItinerary", "allowedActions")

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: BookedItem) {
        writer.name("__typename")
        CommonAdapters.stringAdapter.write(writer, customScalarAdapters, value.typename)
        writer.name("bookingItinerary")
        CommonAdapters.list(CustomIdAdapter, false).write(writer, customScalarAdapters, value.bookingItinerary)
        writer.name("allowedActions")
        CommonAdapters.list(CanContactTourOperatorAdapter, false).write(
            writer, customScalarAdapters, value.allowedActions
        )
        // travelInformation is written after the three listed names. read() hands any unlisted
        // name to TravelInformationResponseParser.
        val bookingDepartureDetailsAttributes = value.bookingDepartureDetailsAttributes
        with(TravelInformationResponseParser.TRAVEL_INFORMATION_NAMES){
            writer.name("travelInformation")
            CommonAdapters.list(SearchParamsAdapter, false).write(writer, customScalarAdapters, bookingDepartureDetailsAttributes.travelInformation)
        }
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookedItem {
        var typename: String? = null
        var bookingItinerary: BookingItinerary? = null
        var allowedActions: AllowedActions? = null

        // The loop ends at the first name outside RESPONSE_NAMES or at the object's end. The three
        // fields read so far must then all be present, or missingField is raised.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = CommonAdapters.stringAdapter.read(reader, customScalarAdapters)
                1 -> bookingItinerary =
                    CommonAdapters.list(CustomIdAdapter, false).read(reader, customScalarAdapters)
                2 -> allowedActions =
                    CommonAdapters.list(CanContactTourOperatorAdapter, false).read(reader, customScalarAdapters)
                else -> {
                    // The current value is skipped before TravelInformationResponseParser reads
                    // from the same reader.
                    reader.skipValue()
                    val three = TravelInformationResponseParser.parse(reader, customScalarAdapters)
                    return BookedItem(
                        typename = typename ?: ReaderErrors.missingField(reader, "__typename"),
                        bookingItinerary = bookingItinerary
                            ?: ReaderErrors.missingField(reader, "bookingItinerary"),
                        allowedActions = allowedActions
                            ?: ReaderErrors.missingField(reader, "allowedActions"),
                        bookingDepartureDetailsAttributes = three
                    )
                }
            }
        }
    }
}
