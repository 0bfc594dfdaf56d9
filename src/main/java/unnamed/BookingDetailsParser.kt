/*
 * Turns one booking object from a GraphQL JSON response into ExploreBookingItemAttributes.
 * fromJson reads field names one at a time, matches each against responseFieldNames by position,
 * and decodes the value with that field's adapter. Once the loop ends, every required field that
 * was never set throws through missingField. Only product and refundStatus may stay null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

abstract class BookingDetailsParser : Adapter<ExploreBookingItemAttributes> {
    companion object {
        /**
         * The order of this list sets the indexes that the when in fromJson matches, so a name
         * can't be moved or inserted without renumbering the branches.
         */
        @JvmField
        val responseFieldNames = listOf("bookingReference", "confirmationId", "bookedProduct", "product", "travelInformation", "status", "refundStatus")

        @JvmStatic
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExploreBookingItemAttributes {
            var bookingReference: String? = null
            var confirmationId: ConfirmationId? = null
            var bookedProduct: BookedProduct9? = null
            var product: Product7? = null
            var travelInformation: TravelInformation7? = null
            var status: BookingStatus2? = null
            var refundStatus: RefundStatus? = null
            while (true) {
                // Any index outside 0..6 ends the loop, and the fields are then checked.
                when (reader.selectName(responseFieldNames)) {
                    // A JSON null here becomes "", so missingField below fires only when the key
                    // never appeared, not when its value was null.
                    0 -> bookingReference = StringAdapter.fromJson(reader, customScalarAdapters) ?: ""
                    1 -> confirmationId = IdAdapter3.obj(false).fromJson(reader, customScalarAdapters) as ConfirmationId?
                    2 -> bookedProduct = NameAdapter6.obj(false).fromJson(reader, customScalarAdapters)
                    3 -> product = ProductAdapter5.obj(false).nullable().fromJson(reader, customScalarAdapters) as Product7?
                    4 -> travelInformation = TravelInformation7Adapter.obj(false).fromJson(reader, customScalarAdapters) as TravelInformation7?
                    5 -> {
                        // The !! throws if status is present but null; a non-null string is never
                        // rejected, because unknown values map to UNKNOWN__.
                        val rawValue = StringAdapter.fromJson(reader, customScalarAdapters)!!
                        // Unrecognised raw values fall back to UNKNOWN__
                        status = BookingStatus2.entries.firstOrNull { it.rawValue == rawValue } ?: BookingStatus2.UNKNOWN__
                    }
                    6 -> refundStatus = TypeAdapters.refundStatusAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // missingField throws instead of returning, so a response without bookingReference,
            // confirmationId, bookedProduct, travelInformation or status fails here.
            return ExploreBookingItemAttributes(
                bookingReference = bookingReference ?: missingField(reader, "bookingReference"),
                confirmationId = confirmationId ?: missingField(reader, "confirmationId"),
                bookedProduct = bookedProduct ?: missingField(reader, "bookedProduct"),
                product = product,
                travelInformation = travelInformation ?: missingField(reader, "travelInformation"),
                status = status ?: missingField(reader, "status"),
                refundStatus = refundStatus,
            )
        }
    }
}
