package unnamed

/**
 * List position fixes the index each name maps to in read; reordering the list needs the when
 * branches renumbered.
 */
object BookingTicketAdapter : ResponseAdapter2<Voucher> {
    val RESPONSE_FIELDS: List<String> = listOf(
        "bookingReference",
        "confirmationId",
        "traveller",
        "travellerAgeBands",
        "barcode"
    )

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: Voucher) {
        writer.p("bookingReference")
        // Both identifiers go through the non-null string adapter.
        val responseDelegate = CommonAdapters.stringAdapter
        responseDelegate.write(writer, customScalarAdapters, value.bookingReference)
        writer.p("confirmationId")
        responseDelegate.write(writer, customScalarAdapters, value.confirmationId)
        writer.p("traveller")
        // traveller and barcode are wrapped in nullable, so they may be null; travellerAgeBands is
        // not.
        CommonAdapters.nullable(CommonAdapters.list(TypenameAdapter27, true)).write(writer, customScalarAdapters, value.traveller)
        writer.p("travellerAgeBands")
        CommonAdapters.listAdapter(CommonAdapters.list(TypenameAdapter31, true)).D(writer, customScalarAdapters, value.travellerAgeBands)
        writer.p("barcode")
        CommonAdapters.nullable(CommonAdapters.list(TypenameLinkAdapter, true)).write(writer, customScalarAdapters, value.barcode)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): Voucher {
        var bookingReference: String? = null
        var confirmationId: String? = null
        var traveller: Traveller? = null
        var travellerAgeBands: List<TravellerAgeBand>? = null
        var barcode: Barcode? = null
        // Fields may be assigned in any order; any result outside 0..4 ends reading and runs the
        // required-field checks.
        while (true) {
            when (reader.A(RESPONSE_FIELDS)) {
                0 -> bookingReference = CommonAdapters.stringAdapter.read(reader, customScalarAdapters)
                1 -> confirmationId = CommonAdapters.stringAdapter.read(reader, customScalarAdapters)
                2 -> traveller = CommonAdapters.nullable(CommonAdapters.list(TypenameAdapter27, true)).read(reader, customScalarAdapters)
                3 -> travellerAgeBands = CommonAdapters.listAdapter(CommonAdapters.list(TypenameAdapter31, true)).read(reader, customScalarAdapters)
                4 -> barcode = CommonAdapters.nullable(CommonAdapters.list(TypenameLinkAdapter, true)).read(reader, customScalarAdapters)
                else -> {
                    // bookingReference, confirmationId and travellerAgeBands are required; the
                    // first one missing is reported and a NullPointerException is thrown.
                    // traveller and barcode may stay null.
                    if (bookingReference == null) {
                        ReaderErrors.s(reader, "bookingReference")
                        throw NullPointerException()
                    } else if (confirmationId == null) {
                        ReaderErrors.s(reader, "confirmationId")
                        throw NullPointerException()
                    } else if (travellerAgeBands == null) {
                        ReaderErrors.s(reader, "travellerAgeBands")
                        throw NullPointerException()
                    } else {
                        return Voucher(bookingReference, confirmationId, traveller, travellerAgeBands, barcode)
                    }
                }
            }
        }
    }
}
