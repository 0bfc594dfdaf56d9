/*
 * Builds TravelCompanionTicketAttributes from a JSON object with Apollo's streaming reader.
 * fromJson repeatedly matches the next name against RESPONSE_FIELDS and reads that field with its
 * adapter. When no listed name matches, it checks the one required field and constructs the
 * result.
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
import java.net.URL

abstract class TicketDetailsAdapter : Adapter<TravelCompanionTicketAttributes> {

    companion object {
        @JvmField
        val RESPONSE_FIELDS = listOf<String>("ticketCode", "barcode", "travellerAgeBands", "appleWalletPassUrl", "googleWalletPassUrl")

        @JvmStatic
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TravelCompanionTicketAttributes {
            var travellerAgeBands: List<*>? = null
            var barcode: Barcode2? = null
            var str: String? = null
            var appleWalletPassUrl: URL? = null
            var googleWalletPassUrl: URL? = null
            while (true) {
                // Indices 0 to 4 follow RESPONSE_FIELDS order, so the list and these branches must
                // change together; any other result ends reading.
                when (reader.selectName(RESPONSE_FIELDS)) {
                    0 -> str = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    1 -> barcode = BarcodeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters) as Barcode2?
                    2 -> travellerAgeBands = TypenameAdapter49.obj(true).list().fromJson(reader, customScalarAdapters)
                    // A fresh nullable UrlAdapter2 is made for each field, so a JSON null yields a
                    // null URL.
                    3 -> appleWalletPassUrl = UrlAdapter2().nullable().fromJson(reader, customScalarAdapters) as URL?
                    4 -> googleWalletPassUrl = UrlAdapter2().nullable().fromJson(reader, customScalarAdapters) as URL?
                    else -> {
                        // travellerAgeBands is the only field read without nullable(), and its
                        // absence is reported through missingField.
                        if (travellerAgeBands == null) {
                            missingField(reader, "travellerAgeBands")
                            throw NullPointerException()
                        }
                        return TravelCompanionTicketAttributes(str, barcode, travellerAgeBands as ArrayList<Any>, appleWalletPassUrl, googleWalletPassUrl)
                    }
                }
            }
        }
    }
}
