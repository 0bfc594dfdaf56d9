/*
 * Converts PhoneNumber3 to and from a JSON object with one string field, e164Formatted. fromJson
 * matches each name against FIELD_NAMES by index and keeps the string that was read. toJson writes
 * that same name and value back.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object PhoneNumberAdapter4 : Adapter<PhoneNumber3> {
    /**
     * selectName returns a position in this list, so index 0 in fromJson means e164Formatted.
     */
    val FIELD_NAMES = listOf("e164Formatted")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhoneNumber3 {
        var e164Number: String? = null

        // Any index other than 0 ends the loop; an absent field fails in missingField.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // If the field appears more than once, the last value read wins.
                0 -> e164Number = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return PhoneNumber3(e164Formatted = e164Number ?: missingField(reader, "e164Formatted"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhoneNumber3) {
        writer.name("e164Formatted")
        StringAdapter.toJson(writer, customScalarAdapters, value.e164Formatted)
    }
}
