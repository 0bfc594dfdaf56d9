/*
 * Maps the GraphQL object with text and type fields to and from CancellationPolicy13. fromJson
 * accepts the fields in any order until selectName returns an index other than 0 or 1, then builds
 * the result; toJson writes text, possibly null, followed by type as its raw string.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object TextTypeAdapter2 : Adapter<CancellationPolicy13> {
    public val RESPONSE_NAMES: List<String> = listOf("text", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancellationPolicy13 {
        var text: String? = null
        var type: CancellationPolicyType2? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // text may be null or absent, and it stays null in either case.
                0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                1 -> {
                    val rawValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    // unknown raw values fall back to UNKNOWN__
                    type = CancellationPolicyType2.entries.firstOrNull { it.rawValue == rawValue }
                        ?: CancellationPolicyType2.UNKNOWN__
                }
                else -> {
                    // type is required; missingField throws, so the constructor only runs after a
                    // type has been read.
                    if (type == null) {
                        missingField(reader, "type")
                    }

                    return CancellationPolicy13(text, type)
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CancellationPolicy13) {
        writer.name("text")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
        writer.name("type")
        writer.value(value.type.rawValue)
    }
}
