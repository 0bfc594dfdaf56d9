package unnamed

/**
 * Decodes ExploreBookingItemAttributes; product and refundStatus are the only fields allowed to
 * stay null.
 */
abstract class BookingDetailsParser : mc<ExploreBookingItemAttributes> {
    companion object {
        @JvmField
        val responseFieldNames = listOf("bookingReference", "confirmationId", "bookedProduct", "product", "travelInformation", "status", "refundStatus")

        @JvmStatic
        fun fromResponse(reader: pca, customScalarAdapters: el5): ExploreBookingItemAttributes {
            var bookingReference: String? = null
            var confirmationId: ConfirmationId? = null
            var bookedProduct: BookedProductAdapter3? = null
            var product: Product7? = null
            var travelInformation: TravelInformation7? = null
            var status: BookingStatus2? = null
            var refundStatus: Price9? = null
            while (true) {
                // Branch numbers follow the order of responseFieldNames, so reordering that list
                // changes which branch reads each field. Any other result ends the loop.
                when (reader.A(responseFieldNames)) {
                    0 -> bookingReference = ReaderOutlines.readString(reader, "reader", customScalarAdapters, "customScalarAdapters") ?: ""
                    1 -> confirmationId = wc.c(IdAdapter3, false).fromJson(reader, customScalarAdapters) as ConfirmationId?
                    2 -> bookedProduct = wc.c(BookedProduct10, false).fromJson(reader, customScalarAdapters) as BookedProductAdapter3?
                    3 -> product = wc.b(wc.c(ProductAdapter5, false)).fromJson(reader, customScalarAdapters) as Product7?
                    4 -> travelInformation = wc.c(TravelInformation14, false).fromJson(reader, customScalarAdapters) as TravelInformation7?
                    5 -> {
                        // A null status throws here instead of reaching the UNKNOWN__ fallback.
                        val rawValue = ReaderOutlines.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")!!
                        // Unrecognised raw values fall back to UNKNOWN__
                        status = BookingStatus2.entries.firstOrNull { it.rawValue == rawValue } ?: BookingStatus2.UNKNOWN__
                    }
                    6 -> refundStatus = wc.b(GraphqlAdapters.ADAPTER_Instant).fromJson(reader, customScalarAdapters) as Price9?
                    else -> break
                }
            }

            // Required fields still null after the loop are handed to f23.s with their field name.
            // product and refundStatus pass through as read.
            return ExploreBookingItemAttributes(
                bookingReference = bookingReference ?: f23.s(reader, "bookingReference"),
                confirmationId = confirmationId ?: f23.s(reader, "confirmationId"),
                bookedProduct = bookedProduct ?: f23.s(reader, "bookedProduct"),
                product = product,
                travelInformation = travelInformation ?: f23.s(reader, "travelInformation"),
                status = status ?: f23.s(reader, "status"),
                refundStatus = refundStatus,
            )
        }
    }
}
