/*
 * Converts a review body between JSON and ReviewBody. fromJson matches each name in the object
 * against RESPONSE_NAMES and stores each known field as a nullable string until the loop ends.
 * toJson writes the same three names in the same order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Reads and writes a review's `reviewBody { text locale originalLocale }` (ReviewAttributes). All
 * three fields may be absent or null.
 */
object ReviewBodyAdapter : Adapter<ReviewBody> {
    /**
     * A name's position in this list is the index selectName returns, and fromJson's when branches
     * depend on it. Reordering the list means changing those branches to match.
     */
    val RESPONSE_NAMES: List<String> = listOf("text", "locale", "originalLocale")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReviewBody {
        var text: String? = null
        var locale: String? = null
        var originalLocale: String? = null
        while (true) {
            // Any result other than 0, 1 or 2 takes the else branch and ends the loop. A field the
            // loop never reached stays null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> locale = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> originalLocale = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // For example, {"text":"Great"} gives ReviewBody("Great", null, null).
        return ReviewBody(text, locale, originalLocale)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReviewBody) {
        writer.name("text")
        // A null value is written as JSON null, so all three keys are always present.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
        writer.name("locale")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.locale)
        writer.name("originalLocale")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.originalLocale)
    }
}
