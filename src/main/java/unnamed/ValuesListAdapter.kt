/*
 * Converts ListOptionFilter to and from Apollo JSON through companion functions. The single
 * response key, values, is read and written as a list of objects handled by
 * DescriptionSelectionAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

abstract class ValuesListAdapter : Adapter<ListOptionFilter> {

    companion object {

        val RESPONSE_KEYS: List<String> = listOf("values")

        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListOptionFilter {
            var values: List<FilterValue>? = null
            // Loops while selectName matches values; any other result ends reading, and if values
            // repeats, the last one read wins.
            while (true) {
                when (reader.selectName(RESPONSE_KEYS)) {
                    0 -> values = DescriptionSelectionAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A null values, from input with no values key, goes to missingField, which returns
            // Nothing and so throws.
            return ListOptionFilter(
                values ?: missingField(
                    reader,
                    "values"
                )
            )
        }

        fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ListOptionFilter
        ) {
            // The key name is written first, then the list under it.
            writer.name("values")
            DescriptionSelectionAdapter.obj(false).list().toJson(
                writer,
                customScalarAdapters,
                value.values
            )
        }
    }
}
