/*
 * Reads and writes the JSON form of BookedProduct6, whose single field, name, is a required
 * string. fromJson walks the object's fields with selectName against the one known name; toJson
 * writes that field back.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object NameAdapter : Adapter<BookedProduct6> {
    private val names: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            BookedProduct6 {
        var name: String? = null

        while (true) {
            // Index 0 means the "name" key; any other result ends the loop.
            when (reader.selectName(names)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If "name" never appeared, missingField raises an error naming it, so every returned
        // BookedProduct6 has a name.
        return BookedProduct6(
            name = name
                ?: missingField(reader, "name")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BookedProduct6
    ) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
