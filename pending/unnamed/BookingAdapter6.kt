package unnamed

/**
 * Converts BookedItem2 to and from JSON by field name.
 */
object BookingAdapter6 : ResponseAdapter2<BookedItem2> {
    /**
     * Index order here must match the when branches in read, because selectName returns the
     * position in this list.
     */
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
        "bookingReference",
        "bookingItinerary",
        "bookedProduct",
        "product",
        "travelInformation",
        "tourGrade",
        "ticketPerTraveller",
        "tickets",
        "voucherInfo"
    )

    override fun write(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters2,
        value: BookedItem2,
    ) {
        writer.name("bookingReference")
        val bookingReference = value.bookingReference
        // The helper writes the reference and then the next field name, so the itinerary list
        // follows without its own name call.
        WriterHelpers.writeStringAndName(bookingReference, "value", writer, bookingReference, "bookingItinerary")
        CommonAdapters.list(IdAdapter13, false).write(writer, customScalarAdapters, value.bookingItinerary)
        writer.name("bookedProduct")
        CommonAdapters.list(BookedProductAdapter, false).write(writer, customScalarAdapters, value.bookedProduct)
        writer.name("product")
        CommonAdapters.nullable(CommonAdapters.list(DefaultPhotoAdapter, false))
            .write(writer, customScalarAdapters, value.product)
        writer.name("travelInformation")
        CommonAdapters.list(DepartureDateTimeAdapter4, false).write(writer, customScalarAdapters, value.travelInformation)
        writer.name("tourGrade")
        CommonAdapters.list(NameCodeAdapter, false).write(writer, customScalarAdapters, value.tourGrade)
        writer.name("ticketPerTraveller")
        // The flag is written, then the "tickets" name, before the list below.
        AdapterWriteHelpers.writeThenName(value.ticketPerTraveller, CommonAdapters.booleanAdapter, writer, customScalarAdapters, "tickets")
        CommonAdapters.delegate(CommonAdapters.list(TypenameAdapter24, true)).writeList(writer, customScalarAdapters, value.tickets)
        writer.name("voucherInfo")
        CommonAdapters.nullable(CommonAdapters.list(ObjectTypeAdapter5, true))
            .write(writer, customScalarAdapters, value.voucherInfo)
    }

    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): BookedItem2 {
        var ticketPerTraveller: Boolean? = null
        var bookingReference: String? = null
        var bookingItinerary: BookingItinerary3? = null
        var bookedProduct: BookedProduct6? = null
        var product: BookedItem? = null
        var travelInformation: TravelInformation9? = null
        var tourGrade: NameCodeUrlsCurrencyQuery? = null
        var tickets: List<Any?>? = null
        var voucherInfo: VoucherInfo? = null
        // Each known name fills one slot. Any index outside 0..8 ends reading and builds the
        // result.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    bookingReference = StringReadHelpers.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
                    // A null reference becomes an empty string, so it never reaches missingField.
                    if (bookingReference == null) {
                        bookingReference = ""
                    }
                }
                1 -> bookingItinerary = CommonAdapters.list(IdAdapter13, false).read(reader, customScalarAdapters) as BookingItinerary3?
                2 -> bookedProduct = CommonAdapters.list(BookedProductAdapter, false).read(reader, customScalarAdapters) as BookedProduct6?
                3 -> product = CommonAdapters.nullable(CommonAdapters.list(DefaultPhotoAdapter, false)).read(reader, customScalarAdapters) as BookedItem?
                4 -> travelInformation = CommonAdapters.list(DepartureDateTimeAdapter4, false).read(reader, customScalarAdapters) as TravelInformation9?
                5 -> tourGrade = CommonAdapters.list(NameCodeAdapter, false).read(reader, customScalarAdapters) as NameCodeUrlsCurrencyQuery?
                6 -> ticketPerTraveller = CommonAdapters.booleanAdapter.read(reader, customScalarAdapters) as Boolean?
                7 -> tickets = CommonAdapters.delegate(CommonAdapters.list(TypenameAdapter24, true)).read(reader, customScalarAdapters)
                8 -> voucherInfo = CommonAdapters.nullable(CommonAdapters.list(ObjectTypeAdapter5, true)).read(reader, customScalarAdapters) as VoucherInfo?
                else -> {
                    // Each required field still null raises missingField. product and voucherInfo
                    // may stay null.
                    val reference = bookingReference
                        ?: ReaderErrors.missingField(reader, "bookingReference")
                    val itinerary = bookingItinerary
                        ?: ReaderErrors.missingField(reader, "bookingItinerary")
                    val booked = bookedProduct
                        ?: ReaderErrors.missingField(reader, "bookedProduct")
                    val travel = travelInformation
                        ?: ReaderErrors.missingField(reader, "travelInformation")
                    val grade = tourGrade
                        ?: ReaderErrors.missingField(reader, "tourGrade")
                    val perTraveller: Boolean = ticketPerTraveller
                        ?: ReaderErrors.missingField(reader, "ticketPerTraveller")
                    val ticketList = tickets
                        ?: ReaderErrors.missingField(reader, "tickets")
                    return BookedItem2(reference, itinerary, booked, product, travel, grade, perTraveller, ticketList, voucherInfo)
                }
            }
        }
    }
}
