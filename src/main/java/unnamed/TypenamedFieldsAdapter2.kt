/*
 * Parses and writes PlaceItem. Its JSON object carries __typename next to the place's own fields,
 * which PlaceAdapter reads and writes.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import kotlin.collections.listOf

object TypenamedFieldsAdapter2 : Adapter<PlaceItem> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaceItem {
        var typename: String? = null

        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Rewinds so that PlaceAdapter reads the same object from its start after __typename was
        // picked out; the reader must support rewinding.
        reader.rewind()
        val place = PlaceAdapter.fromJson(reader, customScalarAdapters)
        // This check runs after the place is read; missingField returns Nothing, so typename is
        // non-null below.
        if (typename == null) {
            missingField(reader, "__typename")
        }
        return PlaceItem(
            typename = typename,
            place = place
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlaceItem) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // The place fields go into the same object right after __typename, not under a nested
        // name.
        PlaceAdapter.toJson(writer, customScalarAdapters, value.place)
    }
}
