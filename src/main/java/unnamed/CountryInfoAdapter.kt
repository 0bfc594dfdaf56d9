/*
 * Reads and writes CountryInfo as a JSON object with three fields through the Apollo scalar
 * adapters. fromJson loops over field names, keeping the last value seen for each, and builds the
 * object once selectName returns no known index. Any field still null at that point goes to
 * missingField.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object CountryInfoAdapter : Adapter<CountryInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountryInfo {
        var countryCallingCode: Int? = null
        var countryName: String? = null
        var regionCode: String? = null
        while (true) {
            // A result outside 0 to 2 ends the loop. For example, an object with only countryName
            // reaches else with countryCallingCode null, so missingField is called for it.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> countryCallingCode = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> countryName = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> regionCode = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    return CountryInfo(
                        countryCallingCode = countryCallingCode
                            ?: missingField(reader, "countryCallingCode"),
                        countryName = countryName ?: missingField(reader, "countryName"),
                        regionCode = regionCode ?: missingField(reader, "regionCode")
                    )
                }
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CountryInfo
    ) {
        writer.name("countryCallingCode")
        // The name countryName is passed to writeIntAndName, and no separate name call comes
        // before countryName's value.
        WriterHelpers.writeIntAndName(value.countryCallingCode, IntAdapter, writer, customScalarAdapters, "countryName")
        StringAdapter.toJson(writer, customScalarAdapters, value.countryName)
        writer.name("regionCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.regionCode)
    }

    /**
     * The order sets the indexes selectName returns: 0 is countryCallingCode, 1 is countryName, 2
     * is regionCode.
     */
    val FIELD_NAMES: List<String> = listOf("countryCallingCode", "countryName", "regionCode")
}
