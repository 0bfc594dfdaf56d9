/*
 * Converts the CancellationPolicy4 object to and from JSON through a single nullable
 * freeCancellation field. A missing or null field does not fail reading. It leaves the value null,
 * because no missingField check follows the loop.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object FreeCancellationAdapter3 : Adapter<CancellationPolicy4> {
    public val RESPONSE_NAMES = listOf<String>(
        "freeCancellation",
    )
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            CancellationPolicy4 {
        var freeCancellation: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Index 0 is freeCancellation, its position in RESPONSE_NAMES. Any other result
                // from selectName ends the loop.
                0 -> freeCancellation = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CancellationPolicy4(
                freeCancellation = freeCancellation,
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: CancellationPolicy4,
    ) {
        // The key is always written, and a null value is written as JSON null.
        writer.name("freeCancellation")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.freeCancellation)
    }
}
