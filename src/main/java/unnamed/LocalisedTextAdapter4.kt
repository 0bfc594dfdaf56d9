/*
 * Turns a localisedText JSON object into a LocalisedText and back. fromJson picks up the three
 * nullable strings by name, and toJson writes all three in a fixed order, nulls included.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/** AdditionalInformationItemAttributes' `localisedText { text locale originalLocale }`. */
object LocalisedTextAdapter4 : Adapter<LocalisedText> {
    /**
     * The index that selectName returns is a position in this list, so the when branches 0, 1 and
     * 2 depend on this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("text", "locale", "originalLocale")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocalisedText {
        var text: String? = null
        var locale: String? = null
        var originalLocale: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> locale = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> originalLocale = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Any field the object lacks stays null, so an empty object gives LocalisedText(null,
        // null, null).
        return LocalisedText(text, locale, originalLocale)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocalisedText) {
        writer.name("text")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
        writer.name("locale")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.locale)
        writer.name("originalLocale")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.originalLocale)
    }
}
