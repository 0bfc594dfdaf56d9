/*
 * Reads and writes a WhatsAppContact as the two string fields countryCode and phoneNumber through
 * Apollo's JSON reader and writer.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import kotlin.collections.listOf

object PhoneNumberAdapter : Adapter<WhatsAppContact> {
    /**
     * Order matters: selectName returns an index into this list, mapped to countryCode for 0 and
     * phoneNumber for 1.
     */
    @JvmField
    val requiredFieldNames = listOf("countryCode", "phoneNumber")

    /**
     * Writes only name/value pairs, so the caller must have opened the enclosing JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WhatsAppContact) {
        writer.name("countryCode");
        StringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
        writer.name("phoneNumber");
        StringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WhatsAppContact {
        var countryCode : String? = null
        var phoneNumber : String? = null
        // Fields may arrive in any order and a repeated name overwrites the earlier value; any
        // other index ends the loop.
        while(true) {
            when (reader.selectName(requiredFieldNames)) {
                0   -> countryCode = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                1   -> phoneNumber = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                else -> break
            }
        }
        // A field still null here goes to missingField instead of the constructor.
        return WhatsAppContact(
                countryCode     = countryCode     ?: missingField(reader, "countryCode"),
                phoneNumber     = phoneNumber     ?: missingField(reader, "phoneNumber")
        )
    }
}
