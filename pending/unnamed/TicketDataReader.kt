/*
 * Builds a TravelCompanionTicketResultAttributes from a JSON object by repeatedly matching the
 * next field name against responseFieldNames. Each matched index reads that field's value with its
 * own adapter, and any result outside 0 to 4 ends the loop and builds the result. Only
 * travellerAgeBands is required. The other four fields stay null when absent, and a field seen
 * twice keeps its last value.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

abstract class TicketDataReader : Adapter<TravelCompanionTicketResultAttributes> {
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

            while (true) {
                // Indices follow the order of responseFieldNames, so adding or reordering a name
                // there must be matched by the branches below.
                when (reader.selectName(responseFieldNames)) {
                    0 -> ticketCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> barcode = BarcodeAdapter.instance.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // The decoded list is copied into a new ArrayList of Any, and each element is
                    // read as an object through EventAdapter.
                    2 -> travellerAgeBands = kotlin.collections.ArrayList<kotlin.Any>(EventAdapter.instance.obj(true).list().fromJson(reader, customScalarAdapters))
                    // A new UrlAdapter is made for each read, and its nullable wrapper lets a JSON
                    // null yield a null URL.
                    3 -> appleWalletPassUrl = UrlAdapter().nullable().fromJson(reader, customScalarAdapters)
                    4 -> googleWalletPassUrl = UrlAdapter().nullable().fromJson(reader, customScalarAdapters)
                    else -> return TravelCompanionTicketResultAttributes(
                        ticketCode = ticketCode,
                        barcode = barcode,
                        travellerAgeBands = travellerAgeBands ?: missingField(reader, "travellerAgeBands"),
                        appleWalletPassUrl = appleWalletPassUrl,
                        googleWalletPassUrl = googleWalletPassUrl,
                    )
                }
            }
        }
    }
}
