/*
 * Converts Destination3 to and from Apollo JSON, reading id, name and parentName in any order and
 * writing them back in that fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object NamedItemAdapter2 : Adapter<Destination3> {
    /**
     * Order matters: selectName yields a matched key's position here, and the when below relies on
     * 0 for id, 1 for name, 2 for parentName.
     */
    val RESPONSE_NAMES = listOf<String>(
        "id",
        "name",
        "parentName",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Destination3 {
        var _id: String? = null
        var _name: String? = null
        var _parentName: String? = null
        // Reads fields until selectName gives an index outside 0..2, which breaks the loop; a
        // repeated key overwrites the earlier value.
        while (true) {
            val responseName = reader.selectName(RESPONSE_NAMES)
            when (responseName) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters) ?: ""
                1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _parentName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // id and name are required, so if either never arrived missingField is called for it; a
        // missing parentName just stays null.
        return Destination3(
            id = _id ?: missingField(reader, "id"),
            name = _name ?: missingField(reader, "name"),
            parentName = _parentName,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Destination3) {
        writer.name("id")
        // Writes the id value, then the "name" key.
        MiscUtils5.writeNamedString(value.id, "value", writer, value.id, "name")
        val _name = StringAdapter
        _name.toJson(writer, customScalarAdapters, value.name)
        writer.name("parentName")
        val _parentName = NullableStringAdapter
        _parentName.toJson(writer, customScalarAdapters, value.parentName)
    }
}
