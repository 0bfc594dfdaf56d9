/*
 * Converts TourGuideLanguageInfo to and from JSON with two fields: a nullable description string
 * and a nullable list of strings. fromJson loops over names, fills whichever field matched, and
 * returns as soon as a name maps to neither index. toJson always writes both names, and null
 * values are written as null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.list

object DescriptionLanguagesAdapter2 : Adapter<TourGuideLanguageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("description", "languages")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TourGuideLanguageInfo {
        var description: String? = null
        var languages: List<String>? = null
        while (true) {
            val index: Int = reader.selectName(RESPONSE_NAMES)
            // Index 0 falls through to the description parse, 1 reads languages, and any other
            // value returns the result.
            if (index != 0) {
                if (index != 1) {
                    return TourGuideLanguageInfo(description, languages)
                }

                // The list as a whole may be null, but each element is read with the non-null
                // StringAdapter.
                languages = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters) as List<String>?
                continue
            }

            description = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TourGuideLanguageInfo) {
        // No beginObject or endObject is called here, so the caller must already have opened the
        // enclosing object.
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("languages")
        NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.languages)
    }
}
