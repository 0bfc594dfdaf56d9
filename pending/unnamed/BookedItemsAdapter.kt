/*
 * Reads and writes the JSON for a Me whose single field, bookedItems, is handed in both directions
 * to BookingsAdapter2 wrapped by obj(false).
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object BookedItemsAdapter : Adapter<Me> {
    val FIELD_NAMES = listOf("bookedItems")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Me {
        var bookedItems: BookedItems2? = null

        while (true) {
            // Index 0 is bookedItems, the only entry in FIELD_NAMES; any other result of
            // selectName ends the loop.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> bookedItems = BookingsAdapter2.obj(false).fromJson(reader, customScalarAdapters) as BookedItems2?
                else -> break
            }
        }

        // A null here means bookedItems never arrived, so missingField is called instead of
        // building a Me.
        return Me(bookedItems = bookedItems ?: missingField(reader, "bookedItems"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Me) {
        writer.name("bookedItems")
        BookingsAdapter2.obj(false).toJson(writer, customScalarAdapters, value.bookedItems)
    }
}
