/*
 * Converts a JSON object with countryCode and phoneNumber string fields to and from the phone
 * number type the adapter returns, reading the fields in any order and failing when either is
 * absent.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object PhoneNumberAdapter3 : Adapter<Any?> {
    val RESPONSE_NAMES = listOf(
        "countryCode",
        "phoneNumber",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var countryCode: String? = null
        var phoneNumber: String? = null

        // Each selectName result picks the field to read; any result other than 0 or 1 ends the
        // loop, so reading goes on until no more listed names are found.
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> countryCode = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                1 -> phoneNumber = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                else -> break@loop
            }
        }

        // missingField throws, so the non-null assertions below are reached only when both fields
        // were read.
        if (countryCode == null) {
            missingField(reader, "countryCode")
        }
        if (phoneNumber == null) {
            missingField(reader, "phoneNumber")
        }

        return WhatsAppNumber(countryCode!!, phoneNumber!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
        // Writes both fields in a fixed order; a value of any other type throws a
        // ClassCastException.
        val data = value as WhatsAppNumber

        writer.name("countryCode")
        StringAdapter.toJson(writer, customScalarAdapters, data.countryCode)
        writer.name("phoneNumber")
        StringAdapter.toJson(writer, customScalarAdapters, data.phoneNumber)
    }
}
