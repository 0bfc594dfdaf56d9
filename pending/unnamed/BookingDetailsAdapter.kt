package unnamed

object BookingDetailsAdapter : ResponseAdapter<BookerTicketsOrVouchersAttributes> {
    /**
     * selectName returns an index into this list, so the order here must match the branch numbers
     * in fromJson.
     */
    val RESPONSE_NAMES = listOf("bookingReference", "bookedProduct", "product",
            "travelInformation", "tourGrade", "ticketPerTraveller", "tickets", "voucherInfo")

    /**
     * Reads one object. bookingReference, bookedProduct, travelInformation, tourGrade,
     * ticketPerTraveller and tickets are required. product and voucherInfo may stay null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookerTicketsOrVouchersAttributes {
        var bookingReference: String? = null
        var bookedProduct: BookedProduct? = null
        var product: PhotoDestinationInput? = null
        var travelInformation: DepartureDateTime? = null
        var tourGrade: NameCode? = null
        var ticketPerTraveller: Boolean? = null
        var tickets: List<TypenameObject>? = null
        var voucherInfo: TypenameObject1? = null
        loop@ while (true) {
            // Any result other than 0 to 7 ends the loop, so fields after that point in the object
            // are not read.
            when (reader.selectName(RESPONSE_NAMES)) {
                // A null text is stored as an empty string, so the missing-field check below fires
                // only when the key is absent.
                0 -> bookingReference = reader.readText() ?: ""
                1 -> bookedProduct = CommonAdapters.list(BookedProductAdapter, isNullable = false).fromJson(reader, customScalarAdapters)
                2 -> product = CommonAdapters.nullable(CommonAdapters.list(PhotoDestinationInputAdapter, isNullable = false)).fromJson(reader, customScalarAdapters)
                3 -> travelInformation = CommonAdapters.list(DepartureDateTimeAdapter, isNullable = false).fromJson(reader, customScalarAdapters)
                4 -> tourGrade = CommonAdapters.list(NameCodeAdapter, isNullable = false).fromJson(reader, customScalarAdapters)
                5 -> ticketPerTraveller = CommonAdapters.booleanAdapter.fromJson(reader, customScalarAdapters)
                6 -> tickets = CommonAdapters.delegate(CommonAdapters.list(TypenameObjectAdapter, isNullable = true)).fromJson(reader, customScalarAdapters)
                7 -> voucherInfo = CommonAdapters.nullable(CommonAdapters.list(TypenameObjectAdapter1, isNullable = true)).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // These checks run after the whole loop, so the required fields may arrive in any order.
        // If missingField returns, the NullPointerException still keeps a null out of the
        // constructor.
        if (bookingReference == null) {
            ApolloParseExceptionDelegate.missingField(reader, "bookingReference")
            throw NullPointerException()
        }
        if (bookedProduct == null) {
            ApolloParseExceptionDelegate.missingField(reader, "bookedProduct")
            throw NullPointerException()
        }
        if (travelInformation == null) {
            ApolloParseExceptionDelegate.missingField(reader, "travelInformation")
            throw NullPointerException()
        }
        if (tourGrade == null) {
            ApolloParseExceptionDelegate.missingField(reader, "tourGrade")
            throw NullPointerException()
        }
        if (ticketPerTraveller == null) {
            ApolloParseExceptionDelegate.missingField(reader, "ticketPerTraveller")
            throw NullPointerException()
        }
        val ticketPerTraveller1 = ticketPerTraveller
        if (tickets == null) {
            ApolloParseExceptionDelegate.missingField(reader, "tickets")
            throw NullPointerException()
        }
        return BookerTicketsOrVouchersAttributes(bookingReference, bookedProduct, product, travelInformation, tourGrade, ticketPerTraveller1, tickets, voucherInfo)
    }

    /**
     * Writes all eight names every time. product and voucherInfo go through the nullable wrapper,
     * so they are written even when they hold null.
     */
    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: BookerTicketsOrVouchersAttributes) {
        writer.name("bookingReference")
        CommonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.bookingReference)
        writer.name("bookedProduct")
        CommonAdapters.list(BookedProductAdapter, isNullable = false).toJson(writer, customScalarAdapters, value.bookedProduct)
        writer.name("product")
        CommonAdapters.nullable(CommonAdapters.list(PhotoDestinationInputAdapter, isNullable = false)).toJson(writer, customScalarAdapters, value.product)
        writer.name("travelInformation")
        CommonAdapters.list(DepartureDateTimeAdapter, isNullable = false).toJson(writer, customScalarAdapters, value.travelInformation)
        writer.name("tourGrade")
        CommonAdapters.list(NameCodeAdapter, isNullable = false).toJson(writer, customScalarAdapters, value.tourGrade)
        writer.name("ticketPerTraveller")
        CommonAdapters.booleanAdapter.toJson(writer, customScalarAdapters, value.ticketPerTraveller)
        writer.name("tickets")
        CommonAdapters.delegate(CommonAdapters.list(TypenameObjectAdapter, isNullable = true)).writeAll(writer, customScalarAdapters, value.tickets)
        writer.name("voucherInfo")
        CommonAdapters.nullable(CommonAdapters.list(TypenameObjectAdapter1, isNullable = true)).toJson(writer, customScalarAdapters, value.voucherInfo)
    }
}
