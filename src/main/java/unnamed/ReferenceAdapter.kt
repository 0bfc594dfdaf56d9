/*
 * Reads and writes NearbyItem as a JSON object with "id" and "name" keys.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ReferenceAdapter : Adapter<NearbyItem> {
    @JvmField
    val NAMES = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NearbyItem {
        var id: String? = null
        var name: ItemName? = null

        while (true) {
            // Index 0 means "id" and index 1 means "name". Any other result ends the loop.
            when (reader.selectName(NAMES)) {
                // A JSON null id becomes "". For example, {"id": null} yields id "" rather than a
                // missing field.
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters) ?: ""
                1 -> name = TextAdapter2.obj(false).nullable().fromJson(reader, customScalarAdapters) as ItemName?
                else -> break
            }
        }

        // Reached only when the object had no "id" key at all.
        if (id == null) {
            missingField(reader, "id")
            throw NullPointerException()
        }

        return NearbyItem(id, name)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NearbyItem) {
        writer.name("id")
        // Writes the id value, then the "name" key.
        writeNamedString(value.id, "value", writer, value.id, "name")
        // Writes a JSON null when value.name is null.
        TextAdapter2.obj(false).nullable().toJson(writer, customScalarAdapters, value.name)
    }
}
