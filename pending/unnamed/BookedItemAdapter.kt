/*
 * Reads and writes the single bookedItem field of BookedItemData, and hands the nested object to
 * BookedItemFieldsAdapter in both directions.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object BookedItemAdapter : Adapter<BookedItemData> {
    val BOOKED_ITEM_NAMES = listOf("bookedItem")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BookedItemData
    ) {
        writer.name("bookedItem")
        BookedItemFieldsAdapter.obj(false).toJson(writer, customScalarAdapters, value.bookedItem)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookedItemData
     {
        var bookedItem: BookedItem? = null
        while (true) {
            // selectName gives 0 for bookedItem, and any other result ends the loop, so if the key
            // repeats, the last value read wins.
            when (reader.selectName(BOOKED_ITEM_NAMES)) {
                0 -> bookedItem = BookedItemFieldsAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // bookedItem is required: input without it, such as an empty object, throws missingField
        // instead of building the data.
        return BookedItemData(
            bookedItem = bookedItem ?: throw missingField(reader, "bookedItem")
        )
    }
}
