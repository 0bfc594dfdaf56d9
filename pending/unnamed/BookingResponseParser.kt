/*
 * Turns one JSON object into BookingsListItemAttributes. fromJson keeps one nullable local per
 * field and loops on selectName against RESPONSE_NAMES, sending each matched name to the adapter
 * for that slot. When selectName gives an index outside 0..9, it builds the result. Required
 * fields that were never set end in missingField, and optional ones stay null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

abstract class BookingResponseParser : Adapter<BookingsListItemAttributes> {
    companion object {
        /**
         * The order of this list is the contract with fromJson: the name at position i is handled
         * by when branch i, so reordering or inserting names without moving the branches sends
         * values to the wrong adapter.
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

        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookingsListItemAttributes {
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

            // The loop has no other exit than the else branch, which returns the finished object.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> {
                        // A JSON null id becomes an empty string, so missingField for id fires
                        // only when the key never appears.
                        idValue = StringAdapter.fromJson(reader, customScalarAdapters) ?: ""
                    }
                    1 -> {
                        val rawValue = StringAdapter.fromJson(reader, customScalarAdapters)
                        // A null or unrecognised status string, for example one added on the
                        // server but not in BookingStatus2, falls back to UNKNOWN__ instead of
                        // failing.
                        val entry = BookingStatus2.entries.firstOrNull { it.rawValue == rawValue }
                        statusValue = entry ?: BookingStatus2.UNKNOWN__
                    }
                    2 -> {
                        // Only shelves, product, review, requiresEmailRedemption and voucherInfo
                        // use nullable readers; these are also the fields the constructor accepts
                        // as null.
                        shelvesValue = ExploreProductShelfAdapter2.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    }
                    3 -> {
                        travelInformationValue = DepartureDateTimeAdapter8.obj(false).fromJson(reader, customScalarAdapters)
                    }
                    4 -> {
                        bookedProductValue = BookedProductAdapter.obj(false).fromJson(reader, customScalarAdapters)
                    }
                    5 -> {
                        productValue = DefaultPhotoTicketAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    }
                    6 -> {
                        bookingItineraryValue = IdInputAdapter.obj(false).fromJson(reader, customScalarAdapters)
                    }
                    7 -> {
                        reviewValue = HasSubmittedReviewAdapter2.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    }
                    8 -> {
                        requiresEmailRedemptionValue = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    }
                    9 -> {
                        voucherInfoValue = VoucherTypeAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    }
                    else -> {
                        // Required here are id, status, travelInformation, bookedProduct and
                        // bookingItinerary; if any was absent, missingField is called with the
                        // reader and that field's name.
                        return BookingsListItemAttributes(
                            id = idValue ?: missingField(reader, "id"),
                            status = statusValue ?: missingField(reader, "status"),
                            shelves = shelvesValue,
                            travelInformation = travelInformationValue ?: missingField(reader, "travelInformation"),
                            bookedProduct = bookedProductValue ?: missingField(reader, "bookedProduct"),
                            product = productValue,
                            bookingItinerary = bookingItineraryValue ?: missingField(reader, "bookingItinerary"),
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
