/*
 * Converts Attraction5 to and from JSON. fromJson takes id and name in either order until
 * selectName gives an index outside the list, and then it requires both. toJson writes id first,
 * then name.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object IdNameAdapter: Adapter<Attraction5> {
    val ID_NAME_FIELD_NAMES: List<String> = listOf("id", "name")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Attraction5) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Attraction5 {
        var id: String? = null
        var name: String? = null
        while (true) {
            when (reader.selectName(ID_NAME_FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters) ?: ""
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent id is reported first; only when id is present can a missing name throw
        // missingField for name.
        return Attraction5(
            id = id ?: throw missingField(reader, "id"),
            name = name ?: throw missingField(reader, "name")
        )
    }
}
