package unnamed

internal abstract class BookingDetailsAdapter2 : mc<BookingSummaryItemAttributes> {
    companion object {
        @JvmField
        val FIELD_NAMES = listOf("id", "status", "bookedProduct", "product", "travelInformation")

        @JvmStatic
        fun fromJson(
            reader: pca,
            customScalarAdapters: el5,
        ): BookingSummaryItemAttributes {
            var id: String? = null
            var status: BookingStatus2? = null
            var bookedProduct: BookedProduct2? = null
            var product: Product4? = null
            var travelInformation: TravelInformation5? = null

            while (true) {
                when (reader.A(FIELD_NAMES)) {
                    // A null id becomes an empty string, so once the field is read the required
                    // check below cannot fire for id.
                    0 -> id = wc.a.fromJson(reader, customScalarAdapters) ?: ""
                    // A raw value matching no entry maps to UNKNOWN__ instead of failing, so
                    // unrecognised statuses still parse.
                    1 -> status =
                        wc.a.fromJson(reader, customScalarAdapters).let { rawValue ->
                            BookingStatus2.entries.find { it.rawValue == rawValue } ?: BookingStatus2.UNKNOWN__
                        }
                    2 -> bookedProduct = wc.c(BookedProductAdapter, false).fromJson(reader, customScalarAdapters)
                    3 -> product = wc.b(wc.c(ProductAdapter, false)).fromJson(reader, customScalarAdapters)
                    4 -> travelInformation = wc.c(TravelInformationAdapter, true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // id, status, bookedProduct and travelInformation are required; only product may be
            // left null.
            return BookingSummaryItemAttributes(
                id ?: f23.s(reader, "id"),
                status ?: f23.s(reader, "status"),
                bookedProduct ?: f23.s(reader, "bookedProduct"),
                product,
                travelInformation ?: f23.s(reader, "travelInformation"),
            )
        }
    }
}
