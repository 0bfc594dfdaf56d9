package unnamed

abstract class BookingResponseParser : ResponseAdapter2<BookingsListItemAttributes> {
    companion object {
        /**
         * The order matters. reader.A returns a position in this list, and that position selects
         * the branch below.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "id",
            "status",
            "shelves",
            "travelInformation",
            "bookedProduct",
            "product",
            "bookingItinerary",
            "review",
            "requiresEmailRedemption",
            "voucherInfo"
        )

        /**
         * Fields may arrive in any order. Each read overwrites its variable, so a repeated name
         * keeps its last value.
         */
        fun parse(reader: pca, customScalarAdapters: CustomScalarAdapters2): BookingsListItemAttributes {
            var idValue: String? = null
            var statusValue: BookingStatus2? = null
            var shelvesValue: List<ExploreProductShelf>? = null
            var travelInformationValue: TravelInformation? = null
            var bookedProductValue: BookedProduct3? = null
            var productValue: Product? = null
            var bookingItineraryValue: BookingItineraryId3? = null
            var reviewValue: ReviewState4? = null
            var requiresEmailRedemptionValue: Boolean? = null
            var voucherInfoValue: VoucherInfo? = null

            // The loop exits only through the else branch, on any index outside 0 to 9.
            while (true) {
                when (reader.A(RESPONSE_NAMES)) {
                    0 -> {
                        // A null id is stored as an empty string, so an id that is present but
                        // null never triggers missingField.
                        idValue = MiscUtils5.readText(reader, "reader", customScalarAdapters, "customScalarAdapters") ?: ""
                    }
                    1 -> {
                        val rawValue = MiscUtils5.readText(reader, "reader", customScalarAdapters, "customScalarAdapters")
                        // A null or unrecognised raw value maps to UNKNOWN__ instead of failing.
                        val entry = BookingStatus2.entries.firstOrNull { it.rawValue == rawValue }
                        statusValue = entry ?: BookingStatus2.UNKNOWN__
                    }
                    2 -> {
                        // Optional fields use nullable adapters and stay null when they are
                        // absent.
                        shelvesValue = CommonAdapters.nullable(
                            CommonAdapters.delegate(CommonAdapters.list(ExploreProductShelfAdapter2, true))
                        ).fromJson(reader, customScalarAdapters)
                    }
                    3 -> {
                        // Required fields use non-nullable adapters and are checked again when the
                        // result is built.
                        travelInformationValue = CommonAdapters.list(DepartureDateTimeAdapter8, false).fromJson(reader, customScalarAdapters)
                    }
                    4 -> {
                        bookedProductValue = CommonAdapters.list(BookedProductAdapter, false).fromJson(reader, customScalarAdapters)
                    }
                    5 -> {
                        productValue = CommonAdapters.nullable(CommonAdapters.list(DefaultPhotoTicketAdapter, false)).fromJson(reader, customScalarAdapters)
                    }
                    6 -> {
                        bookingItineraryValue = CommonAdapters.list(IdInputAdapter, false).fromJson(reader, customScalarAdapters)
                    }
                    7 -> {
                        reviewValue = CommonAdapters.nullable(CommonAdapters.list(HasSubmittedReviewAdapter2, false)).fromJson(reader, customScalarAdapters)
                    }
                    8 -> {
                        requiresEmailRedemptionValue = CommonAdapters.nullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    }
                    9 -> {
                        voucherInfoValue = CommonAdapters.nullable(CommonAdapters.list(VoucherTypeAdapter, false)).fromJson(reader, customScalarAdapters)
                    }
                    else -> {
                        // Each required field that is still null here is passed to
                        // ReaderErrors.missingField with its name.
                        return BookingsListItemAttributes(
                            id = idValue ?: ReaderErrors.missingField(reader, "id"),
                            status = statusValue ?: ReaderErrors.missingField(reader, "status"),
                            shelves = shelvesValue,
                            travelInformation = travelInformationValue ?: ReaderErrors.missingField(reader, "travelInformation"),
                            bookedProduct = bookedProductValue ?: ReaderErrors.missingField(reader, "bookedProduct"),
                            product = productValue,
                            bookingItinerary = bookingItineraryValue ?: ReaderErrors.missingField(reader, "bookingItinerary"),
                            review = reviewValue,
                            requiresEmailRedemption = requiresEmailRedemptionValue,
                            voucherInfo = voucherInfoValue
                        )
                    }
                }
            }
        }
    }
}
