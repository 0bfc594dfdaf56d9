/*
 * Converts RnplPolicy to and from JSON with a single nullable "text" field. toJson writes only
 * that name and its value.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import kotlin.collections.listOf

internal object TextFieldAdapter7 : Adapter<RnplPolicy> {
    val RESPONSE_NAMES = listOf(
        "text",
    )

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RnplPolicy,
    ) {
        writer.name("text")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RnplPolicy {
        var _text: String? = null

        while (true) {
            // selectName yields the field's index in RESPONSE_NAMES, so 0 means "text". Any other
            // result ends the loop, and an absent text leaves the value null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return RnplPolicy(
            text = _text
        )
    }
}
