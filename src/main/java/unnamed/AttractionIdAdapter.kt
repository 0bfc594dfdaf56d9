/*
 * Converts the single attractionId field between JSON and the result object through static
 * companion functions. fromJson reads names until selectName returns anything other than 0, and
 * toJson writes that one field back.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

abstract class AttractionIdAdapter : Adapter<OnAttractionScreenResult> {

    companion object {
        @JvmField
        val RESPONSE_NAMES = listOf("attractionId")

        @JvmStatic
        public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnAttractionScreenResult {
            var value: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A later attractionId overwrites an earlier one, and a null read is stored as
                    // an empty string.
                    0 -> StringAdapter.fromJson(reader, customScalarAdapters).also { value = it ?: "" }
                    else -> break@loop
                }
            }

            // missingField is reached only when value is still null, which happens when no name
            // matched attractionId.
            return OnAttractionScreenResult(
                attractionId = value ?: missingField(reader, "attractionId")
            )
        }

        @JvmStatic
        public fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnAttractionScreenResult) {
            writer.name("attractionId")
            writer.value(value.attractionId)
        }
    }
}
