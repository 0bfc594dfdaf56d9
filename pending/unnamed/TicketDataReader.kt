package unnamed

abstract class TicketDataReader : ResponseAdapter<TravelCompanionTicketResultAttributes> {
    companion object {
        @JvmField
        val responseFieldNames: List<String> =
            listOf("ticketCode", "barcode", "travellerAgeBands", "appleWalletPassUrl", "googleWalletPassUrl")

        @JvmStatic
        fun from(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TravelCompanionTicketResultAttributes {
            var ticketCode: kotlin.String? = null
            var barcode: Barcode? = null
            var travellerAgeBands: kotlin.collections.ArrayList<kotlin.Any>? = null
            var appleWalletPassUrl: java.net.URL? = null
            var googleWalletPassUrl: java.net.URL? = null

            // The loop runs until selectName reports a name not in the list, then builds the
            // result from whatever was read.
            while (true) {
                when (reader.selectName(responseFieldNames)) {
                    0 -> ticketCode = CommonAdapters.nullableStringAdapter.from(reader, customScalarAdapters)
                    1 -> barcode = CommonAdapters.nullable(CommonAdapters.nonNull(BarcodeAdapter.instance, true)).from(reader, customScalarAdapters)
                    // travellerAgeBands is the only required field: if it is absent, missingValue
                    // is reached. The other fields stay null when absent.
                    2 -> travellerAgeBands = CommonAdapters.list(CommonAdapters.nonNull(EventAdapter.instance, true)).from(reader, customScalarAdapters)
                    3 -> appleWalletPassUrl = CommonAdapters.nullable(UrlAdapter()).from(reader, customScalarAdapters)
                    4 -> googleWalletPassUrl = CommonAdapters.nullable(UrlAdapter()).from(reader, customScalarAdapters)
                    else -> return TravelCompanionTicketResultAttributes(
                        ticketCode = ticketCode,
                        barcode = barcode,
                        travellerAgeBands = travellerAgeBands ?: ReaderErrors.missingValue(reader, "travellerAgeBands"),
                        appleWalletPassUrl = appleWalletPassUrl,
                        googleWalletPassUrl = googleWalletPassUrl,
                    )
                }
            }
        }
    }
}
