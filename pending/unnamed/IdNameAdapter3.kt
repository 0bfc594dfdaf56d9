package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object IdNameAdapter3 : Adapter<Destination9> {
    private val responseNames: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Destination9 {
        var id: String? = null
        var name: String? = null
        // Fields may come in any order; an unknown name ends the loop.
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                // A null id reads as an empty string, so missingField fires for id only when the
                // key is absent.
                0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters) ?: ""
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // An absent id or name fails through missingField instead of building a partial
        // Destination.
        return Destination9(
            id = id ?: missingField(reader, "id"),
            name = name ?: missingField(reader, "name")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Destination9
    ) {
        writer.name("id")
        // The id is written directly, not through the text adapter used when reading.
        writer.value(value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
