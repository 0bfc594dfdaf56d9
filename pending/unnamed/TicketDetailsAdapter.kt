package unnamed

import java.net.URL

abstract class TicketDetailsAdapter : ResponseAdapter2<TravelCompanionTicketAttributes> {

    companion object {
        /**
         * List position is the index selectName returns, so the when branches depend on this
         * order.
         */
        @JvmField
        val RESPONSE_FIELDS = listOf<String>("ticketCode", "barcode", "travellerAgeBands", "appleWalletPassUrl", "googleWalletPassUrl")

        @JvmStatic
        fun fromReader(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): TravelCompanionTicketAttributes {
            var travellerAgeBands: List<*>? = null
            var barcode: Barcode2? = null
            var str: String? = null
            var appleWalletPassUrl: URL? = null
            var googleWalletPassUrl: URL? = null
            // Reads fields until selectName yields an index outside 0 to 4, then builds the
            // result.
            while (true) {
                when (reader.selectName(RESPONSE_FIELDS)) {
                    0 -> str = CommonAdapters.nullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    1 -> barcode = CommonAdapters.nullable(CommonAdapters.obj(BarcodeAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters) as Barcode2?
                    2 -> travellerAgeBands = CommonAdapters.list(CommonAdapters.obj(TypenameAdapter49.INSTANCE, true)).fromJson(reader, customScalarAdapters)
                    3 -> appleWalletPassUrl = CommonAdapters.nullable(UrlAdapter2()).fromJson(reader, customScalarAdapters) as URL?
                    4 -> googleWalletPassUrl = CommonAdapters.nullable(UrlAdapter2()).fromJson(reader, customScalarAdapters) as URL?
                    else -> {
                        // travellerAgeBands is the only required field; the missing field is
                        // reported, and the throw ends the read if that call returns.
                        if (travellerAgeBands == null) {
                            ReaderErrors.missingField(reader, "travellerAgeBands")
                            throw NullPointerException()
                        }
                        return TravelCompanionTicketAttributes(str, barcode, travellerAgeBands, appleWalletPassUrl, googleWalletPassUrl)
                    }
                }
            }
        }
    }
}
