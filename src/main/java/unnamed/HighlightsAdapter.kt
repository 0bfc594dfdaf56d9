/*
 * Converts Highlights to and from Apollo JSON as one required field: a list of strings whose
 * entries may be null. fromJson reads names until none match, then insists that the list was
 * present.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import kotlin.collections.listOf

object HighlightsAdapter : Adapter<Highlights> {
    private val FIELD_NAMES: List<String> = listOf("highlights")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Highlights) {
        writer.name("highlights")
        // The list itself is non-null here; only its elements may be null.
        NullableStringAdapter.list().toJson(writer, customScalarAdapters, value.highlights)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Highlights {
        var highlights: List<String?>? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> highlights = NullableStringAdapter.list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If highlights was absent, missingField throws. Otherwise the list is copied into a new
        // ArrayList.
        return Highlights(
                highlights = ArrayList(highlights ?: missingField(reader, "highlights")),
        )
    }
}
