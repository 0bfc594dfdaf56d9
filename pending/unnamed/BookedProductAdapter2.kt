package unnamed

object BookedProductAdapter2 : ResponseAdapter2<Booking3> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): Booking3 {
        var typename: String? = null
        // Only __typename is read here; any other key ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters2.stringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }

        // Rewinds so BookingDetailsAdapter3 reads the same object again for the remaining fields.
        reader.rewind()
        val conversationAttributes = BookingDetailsAdapter3.read(reader, customScalarAdapters)
        if (typename != null) {

            return Booking3(
                typename = typename,
                conversationAttributes = conversationAttributes
            )
        }
        // A missing __typename is reported, and the throw covers the case where that report
        // returns normally.
        ReaderErrors.missingField(reader, "__typename")
        throw NullPointerException()
    }

    override fun write(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters2,
        value: Booking3
    ) {
        // Writes __typename and then the booking fields into one flat object, matching how read
        // takes them from the same object.
        writer.name("__typename")
        Adapters2.stringAdapter.write(writer, customScalarAdapters, value.typename)
        val conversationAttributes = value.conversationAttributes
        writer.name("id")
        Adapters2.stringAdapter.write(writer, customScalarAdapters, conversationAttributes.id)
        writer.name("bookedProduct")
        Adapters2.list(BookedProductItemAdapter, false).write(
            writer,
            customScalarAdapters,
            conversationAttributes.bookedProduct
        )
        writer.name("product")
        // Only product may be null; the other lists are written as non-null.
        Adapters2.nullable(Adapters2.list(PhotoAdapter, false)).write(
            writer,
            customScalarAdapters,
            conversationAttributes.product
        )
        writer.name("bookingItinerary")
        Adapters2.list(IdAdapter5, false).write(
            writer,
            customScalarAdapters,
            conversationAttributes.bookingItinerary
        )
        writer.name("travellerInfo")
        Adapters2.list(SummaryAdapter, false).write(
            writer,
            customScalarAdapters,
            conversationAttributes.travellerInfo
        )
        writer.name("travelInformation")
        Adapters2.list(DepartureDateTimeAdapter9, false).write(
            writer,
            customScalarAdapters,
            conversationAttributes.travelInformation
        )
    }
}
