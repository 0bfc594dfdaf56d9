/*
 * Reads and writes LanguageCode as a JSON object with one required string field, languageCode, and
 * rejects input where that field is missing.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object LanguageCodeAdapter : Adapter<LanguageCode> {
    val languageCodeFields = listOf("languageCode")
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LanguageCode
    ) {
        writer.name("languageCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.languageCode)
    }
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LanguageCode {
        var languageCode: String? = null
        while (true) {
            when (reader.selectName(languageCodeFields)) {
                // Each match reads the value as a string; the loop ends on the first result other
                // than 0.
                0 -> languageCode = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws, so absent input fails the parse rather than building a
        // LanguageCode. After this check, languageCode is smart-cast to non-null.
        if (languageCode == null) {
            missingField(reader, "languageCode")
        }
        return LanguageCode(languageCode = languageCode)
    }
}
