/*
 * Reads and writes the text and originalLocale fields of ReviewBody2 as JSON for Apollo.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object TextWithLocaleAdapter : Adapter<ReviewBody2> {
    val RESPONSE_KEYS =
        listOf("text", "originalLocale")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ReviewBody2 {
        var text: String? = null
        var _originalLocale: String? = null

        // selectName returns the key's index in RESPONSE_KEYS, and any other result ends the loop.
        // A key that never appears leaves its value null.
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _originalLocale = NullableStringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break
            }
        }

        return ReviewBody2(
            text,
            _originalLocale
        )
    }

    /**
     * Writes both names every time, null values included, in a fixed order. Opening and closing
     * the object is left to the caller.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ReviewBody2
    ) {
        writer.name("text")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
        writer.name("originalLocale")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.originalLocale)
    }
}
