/*
 * Converts a TourGrade to and from a JSON object with the two optional string fields name and
 * code.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object NameCodeAdapter : Adapter<TourGrade> {
    public val RESPONSE_NAMES: List<String> = listOf("name", "code")
    override fun fromJson(
        jsonReader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TourGrade {
        var name: String? = null
        var code: String? = null

        while (true) {
            // The index points into RESPONSE_NAMES, so 0 means name and 1 means code. This list
            // and the when branches must stay in the same order.
            val selectName = jsonReader.selectName(RESPONSE_NAMES)
            when (selectName) {
                0 -> {
                    name = NullableStringAdapter.fromJson(jsonReader, customScalarAdapters)
                }

                1 -> {
                    code = NullableStringAdapter.fromJson(jsonReader, customScalarAdapters)
                }

                else -> {
                    // Any other result ends the read. A field never seen stays null, so an empty
                    // object gives TourGrade(null, null).
                    return TourGrade(name, code)
                }
            }
        }
    }

    override fun toJson(
        jsonWriter: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TourGrade
    ) {
        // Only the two name and value pairs are written. The enclosing object must be opened and
        // closed around this call.
        jsonWriter.name("name")
        NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, value.name)
        jsonWriter.name("code")
        NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, value.code)
    }
}
