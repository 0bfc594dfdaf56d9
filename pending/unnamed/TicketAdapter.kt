package unnamed

object TicketAdapter : ResponseAdapter2<Ticket> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    
    /**
     * Writes the ticketDetails fields flat beside __typename in the same object, not nested under
     * a key of their own.
     */
    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: Ticket) {
        writer.name("__typename")
        CommonAdapters.stringAdapter.write(writer, customScalarAdapters, value.typename)
        val responseFieldNamesRaw = TicketDetailsAdapter.RESPONSE_FIELDS
        val ticketDetails: TicketDetails1 = value.ticketDetails
        writer.name("ticketCode")
        CommonAdapters.nullableStringAdapter.write(writer, customScalarAdapters, ticketDetails.ticketCode)
        writer.name("barcode")
        CommonAdapters.nullable(CommonAdapters.list(BarcodeAdapter, true)).write(writer, customScalarAdapters, ticketDetails.barcode)
        writer.name("travellerAgeBands")
        CommonAdapters.delegate(CommonAdapters.list(TypenameAdapter49, true)).write(writer, customScalarAdapters, ticketDetails.travellerAgeBands)
        writer.name("appleWalletPassUrl")
        CommonAdapters.nullable(UrlAdapter2()).write(writer, customScalarAdapters, ticketDetails.appleWalletPassUrl)
        writer.name("googleWalletPassUrl")
        CommonAdapters.nullable(UrlAdapter2()).write(writer, customScalarAdapters, ticketDetails.googleWalletPassUrl)
    }

    
    /**
     * The loop reads __typename until selectName returns anything but 0. The same reader then goes
     * to TicketDetailsAdapter to build ticketDetails.
     */
    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): Ticket {
        var __typename: String? = null
        
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            __typename = CommonAdapters.stringAdapter.read(reader, customScalarAdapters) as String
        }
        reader.endObject()
        val ticketDetails1: TicketDetails1 = TicketDetailsAdapter.fromReader(reader, customScalarAdapters)
        // A missing __typename is reported through ReaderErrors. The throw ends this path if that
        // call returns.
        if (__typename == null) {
            ReaderErrors.missingValue(reader, "__typename")
            throw NullPointerException()
        }
        
        return Ticket(__typename!!, ticketDetails1)
    }
}
