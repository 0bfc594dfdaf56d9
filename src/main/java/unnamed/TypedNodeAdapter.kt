/*
 * Converts a Filters2 to and from one JSON object that holds __typename plus the fields
 * FilterAttributesAdapter handles. fromJson reads in two passes: it scans for __typename, then
 * parses the attributes from the object's start. toJson puts both into the writer's current
 * object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypedNodeAdapter : Adapter<Filters2> {
    val FIELD_NAMES = listOf(

         "__typename",
    )
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Filters2 {
        var typenameasStringField: String? = null

        // Only index 0, __typename, is kept; any other selectName result ends the scan.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 ->
                    typenameasStringField = StringAdapter.fromJson(reader, customScalarAdapters)

                else -> break

            }
        }


        // FilterAttributesAdapter must read from the object's start, not from wherever the
        // __typename scan stopped, so the reader has to support rewinding.
        reader.rewind()
        val filterAttributes = FilterAttributesAdapter.fromJson(reader, customScalarAdapters)

        // A missing __typename goes to missingField instead of building the result.
        return Filters2(
            __typename = typenameasStringField ?: missingField(reader, "__typename"),
            filterAttributes = filterAttributes,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Filters2,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The attribute fields follow __typename in the same object.
            FilterAttributesAdapter.toJson(writer, customScalarAdapters, value.filterAttributes)
    }
}
