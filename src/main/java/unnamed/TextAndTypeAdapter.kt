/*
 * Reads and writes a CancellationPolicy as a JSON object with a nullable text and a required type
 * enum, matching field names by their index in RESPONSE_NAMES.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TextAndTypeAdapter : Adapter<CancellationPolicy> {
    /**
     * The order matters because selectName returns 0 for text and 1 for type.
     */
    val RESPONSE_NAMES = listOf("text", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancellationPolicy {
        var text: String? = null
        var type: CancellationPolicyType2? = null

        loop@ while (true) {
            // Any result other than 0 or 1 ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> {
                    // A null type value throws at !!, while an unrecognized string becomes
                    // UNKNOWN__ rather than failing.
                    val rawValue = reader.nextString()!!
                    type = CancellationPolicyType2.entries.find { it.rawValue == rawValue } ?: CancellationPolicyType2.UNKNOWN__
                }
                else -> break@loop
            }
        }

        // Only type is checked here, so text may stay null.
        if (type == null) {
            missingField(reader, "type")
        }

        return CancellationPolicy(text, type!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CancellationPolicy) {
        writer.name("text")

        NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
        writer.name("type")
        // The enum is written as its raw string, the same form fromJson matches on.
        writer.value(value.type.rawValue)
    }
}
