/*
 * Reads a JSON object into a BookedProduct2 by taking its "name" string, and writes a
 * BookedProduct2 back as a single "name" field; FIELD_NAMES supplies the key in both directions.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object NameAdapter2: Adapter<BookedProduct2> {

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): BookedProduct2{
        var s: String? = null
        // The loop keeps reading while selectName reports index 0 and stops on any other result; a
        // repeated "name" key leaves the last value.
        while (reader.selectName(FIELD_NAMES) == 0) {
            s = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        if (s == null) {
            missingField(reader, "name")
        }

        return BookedProduct2(s)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BookedProduct2,
    ) {
        writer.name(FIELD_NAMES[0])
        StringAdapter.toJson(writer, customScalarAdapters, value.name)

    }

    val FIELD_NAMES: List<String> = listOf("name")
}
