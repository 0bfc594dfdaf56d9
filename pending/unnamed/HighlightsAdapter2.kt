/*
 * Reads and writes the single highlights field of HighlightsData as a JSON list of strings,
 * through static helpers on the companion.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list

abstract class HighlightsAdapter2 : Adapter<HighlightsData> {
    companion object {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("highlights")

        @JvmStatic
        fun readData(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HighlightsData {
            var highlights: List<String>? = null
            // The list is read each time the next name is highlights, so a repeated key keeps the
            // last value and an absent key leaves highlights null; the loop ends at the first
            // other result from selectName.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                highlights = StringAdapter.list()
                    .fromJson(reader, customScalarAdapters)
            }
            return HighlightsData(highlights)
        }

        @JvmStatic
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HighlightsData) {
            writer.name("highlights")
            StringAdapter.list()
                .toJson(writer, customScalarAdapters, value.highlights)
        }
    }
}
