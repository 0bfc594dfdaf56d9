/*
 * Reads and writes MeBookedItemState as a JSON object with one required "bookedItem" field, which
 * ItineraryResponseAdapter handles.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object BookedItemAdapter2 : Adapter<MeBookedItemState> {
    @JvmField
    val RESPONSE_FIELDS = listOf("bookedItem")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeBookedItemState) {
        writer.name("bookedItem")
        ItineraryResponseAdapter.obj(true).toJson(writer, customScalarAdapters, value.bookedItem)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeBookedItemState {
        var bookedItem: BookedItem? = null
        // Loops while selectName returns 0, the index of "bookedItem", so a repeated key keeps the
        // last value. If the key never appears, missingField is called and throws rather than
        // building a state around null.
        while (reader.selectName(RESPONSE_FIELDS) == 0) {
            bookedItem = ItineraryResponseAdapter.obj(true).fromJson(reader, customScalarAdapters)
        }
        return MeBookedItemState(bookedItem ?: missingField(reader, "bookedItem"))
    }
}
