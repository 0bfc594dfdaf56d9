/*
 * Reads an ExploreAttractionShelf fragment in passes over one object. First, readTypename scans
 * for __typename and rewinds; then a second loop picks out title and attractions. The nested
 * Attraction adapter reads each attraction the same way, and after its rewind the whole object
 * goes to DestinationAdapter3 for the attraction's fields. toJson writes the names in the order
 * __typename, title, attractions, and inside each attraction it writes __typename before
 * DestinationAdapter3's fields.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * A shelf's `... on ExploreAttractionShelf` fragment: __typename, then the shelf's title and its
 * attractions, each read by the AttractionAttributes adapter.
 */
object OnExploreAttractionShelfAdapter : Adapter<OnExploreAttractionShelf> {
    private val TYPENAME = listOf("__typename")
    private val RESPONSE_NAMES = listOf("title", "attractions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnExploreAttractionShelf {
        val typename = readTypename(reader, customScalarAdapters)
        var title: String? = null
        var attractions: List<ExploreAttractionShelfAttributes.Attraction?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers each attraction so that its readTypename can rewind.
                // nullable() lets single entries be null, while list() requires an array, so
                // [null, {...}] gives a two-entry list whose first entry is null.
                1 -> attractions = Attraction.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // title stays null if it is absent or null. A missing attractions field throws through
        // missingField, so a shelf with only __typename and title fails to read.
        return OnExploreAttractionShelf(
            typename,
            ExploreAttractionShelfAttributes(title, attractions ?: missingField(reader, "attractions")),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnExploreAttractionShelf) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.exploreAttractionShelfAttributes.title)
        writer.name("attractions")
        Attraction.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.exploreAttractionShelfAttributes.attractions)
    }

    /** Reads __typename; the fragment then reads the same object again from its start. */
    private fun readTypename(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): String {
        var typename: String? = null
        while (true) {
            when (reader.selectName(TYPENAME)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding lets the caller's loop see title or attractions even when they come before
        // __typename in the response.
        reader.rewind()
        return typename ?: missingField(reader, "__typename")
    }

    private object Attraction : Adapter<ExploreAttractionShelfAttributes.Attraction> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExploreAttractionShelfAttributes.Attraction {
            // Because readTypename rewinds, DestinationAdapter3 gets the attraction from its first
            // field.
            val typename = readTypename(reader, customScalarAdapters)
            return ExploreAttractionShelfAttributes.Attraction(typename, DestinationAdapter3.fromJson(reader, customScalarAdapters))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExploreAttractionShelfAttributes.Attraction) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            DestinationAdapter3.toJson(writer, customScalarAdapters, value.attractionAttributes)
        }
    }
}
