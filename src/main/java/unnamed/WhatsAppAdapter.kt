/*
 * Converts a contact's WhatsApp number between Apollo JSON and WhatsApp: fromJson collects both
 * string fields by name and builds the value, and toJson writes them back in the same order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/** Reads and writes a contact's WhatsApp number ({ countryCode phoneNumber }), as ContactMethodsAdapter nests it. */
object WhatsAppAdapter : Adapter<WhatsApp> {
    /**
     * The order matters, because selectName answers with an index into this list: 0 is countryCode
     * and 1 is phoneNumber.
     */
    val RESPONSE_NAMES = listOf("countryCode", "phoneNumber")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WhatsApp {
        var countryCode: String? = null
        var phoneNumber: String? = null
        while (true) {
            // Reading stops at the first result outside 0 and 1.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> countryCode = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> phoneNumber = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A field that was never read stays null, so missingField throws; for example,
        // {"countryCode":"44"} fails on phoneNumber.
        return WhatsApp(
            countryCode = countryCode ?: missingField(reader, "countryCode"),
            phoneNumber = phoneNumber ?: missingField(reader, "phoneNumber"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WhatsApp) {
        writer.name("countryCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
        writer.name("phoneNumber")
        StringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
    }
}
