/*
 * Reads a BookingSummaryItemAttributes from a JSON object by matching each key against FIELD_NAMES
 * and decoding its value with that field's adapter, then builds the result once the reader yields
 * no further matching name. Every field except product is required, so fromJson fails when id,
 * status, bookedProduct or travelInformation never appeared.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

internal abstract class BookingDetailsAdapter2 : Adapter<BookingSummaryItemAttributes> {
    companion object {
        @JvmField
        val FIELD_NAMES = listOf("id", "status", "bookedProduct", "product", "travelInformation")

        @JvmStatic
        fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): BookingSummaryItemAttributes {
            var id: String? = null
            var status: BookingStatus2? = null
            var bookedProduct: BookedProduct2? = null
            var product: Product4? = null
            var travelInformation: TravelInformation5? = null

            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    // A JSON null id is stored as an empty string, so once the key is present the
                    // id check below cannot fail.
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters) ?: ""
                    // A status string that matches no entry becomes UNKNOWN__ rather than an
                    // error.
                    1 -> status =
                        StringAdapter.fromJson(reader, customScalarAdapters).let { rawValue ->
                            BookingStatus2.entries.find { it.rawValue == rawValue } ?: BookingStatus2.UNKNOWN__
                        }
                    2 -> bookedProduct = BookedProductAdapter.obj(false).fromJson(reader, customScalarAdapters)
                    3 -> product = ProductAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    4 -> travelInformation = TravelInformationAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return BookingSummaryItemAttributes(
                id ?: missingField(reader, "id"),
                status ?: missingField(reader, "status"),
                bookedProduct ?: missingField(reader, "bookedProduct"),
                product,
                travelInformation ?: missingField(reader, "travelInformation"),
            )
        }
    }
}
