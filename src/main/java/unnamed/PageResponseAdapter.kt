/*
 * Reads and writes ExploreHeaderAttributes as JSON. fromJson matches each field name against
 * RESPONSE_NAMES, parses the value with the matching adapter into a local, and builds the result
 * once the names run out. toJson writes the same four fields in the same order. The JSON name
 * title maps to pageTitle and link maps to headerLink, and only associations must be present.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

abstract class PageResponseAdapter : Adapter<ExploreHeaderAttributes> {
    companion object {
        /**
         * selectName returns a position in this list, so the order here must match the when
         * branches in fromJson.
         */
        @JvmField
        val RESPONSE_NAMES = listOf("title", "link", "associations", "shelves")

        @JvmStatic
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExploreHeaderAttributes {
            var pageTitle: String? = null
            var link: LocalisedLink? = null
            var associations: Associations? = null
            var shelves: List<ExploreShelf?>? = null

            while (true) {
                // Any result other than 0 to 3 ends the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> pageTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> link = LocalisedTextAdapter2.obj(false).nullable()
                        .fromJson(reader, customScalarAdapters)

                    2 -> associations = BookingDestinationAdapter.obj(true)
                        .fromJson(reader, customScalarAdapters)

                    // The list itself and each of its items may be null.
                    3 -> shelves = TypenameAdapter44.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            // A missing or null associations goes to missingField instead of into the result.
            return ExploreHeaderAttributes(
                pageTitle = pageTitle,
                headerLink = link,
                associations = associations ?: missingField(reader, "associations"),
                shelves = shelves,
            )
        }

        @JvmStatic
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExploreHeaderAttributes) {
            // Every name is written, even when its value is null.
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.pageTitle)
            writer.name("link")
            LocalisedTextAdapter2.obj(false).nullable().toJson(writer, customScalarAdapters, value.headerLink)
            writer.name("associations")
            BookingDestinationAdapter.obj(true).toJson(writer, customScalarAdapters, value.associations)
            writer.name("shelves")
            TypenameAdapter44.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.shelves)
        }
    }
}
