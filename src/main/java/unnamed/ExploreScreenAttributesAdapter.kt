/*
 * Reads and writes the GraphQL object holding an optional destination and booking item, as Apollo
 * JSON. Each field is handed to its own nested object adapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * The ExploreScreenAssociatedAttributes fragment: the destination and the upcoming booking item
 * the explore screen is about, both optional.
 */
object ExploreScreenAttributesAdapter : Adapter<ExploreScreenAttributes> {
    private val RESPONSE_NAMES = listOf("destination", "bookingItem")

    /**
     * Fields may arrive in any order: each name's index in RESPONSE_NAMES picks the branch. The
     * loop ends once selectName returns an index outside the list. A field that never appears
     * keeps its null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExploreScreenAttributes {
        var destination: Destination? = null
        var bookingItem: ExploreBookingItem? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The nullable wrapper lets a JSON null come back as a null destination instead of
                // failing.
                0 -> destination = TypedItemAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                1 -> bookingItem = BookingItemTypenameAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ExploreScreenAttributes(destination, bookingItem)
    }

    /**
     * Both keys are always written, so an absent destination or booking item comes out as an
     * explicit JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExploreScreenAttributes) {
        writer.name("destination")
        TypedItemAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.destination)
        writer.name("bookingItem")
        BookingItemTypenameAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.bookingItem)
    }
}
