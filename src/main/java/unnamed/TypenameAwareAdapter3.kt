/*
 * Reads and writes ItineraryDuration2 as JSON. fromJson scans the object for __typename, rewinds,
 * and lets the duration attributes adapter read the same object's fields, then combines both
 * results. toJson writes __typename and then the attribute fields into the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameAwareAdapter3
    : Adapter<ItineraryDuration2> {
    override fun fromJson(reader: JsonReader,
customScalarAdapters: CustomScalarAdapters
):

            ItineraryDuration2
    {
        var
        typename: String? = null

        // selectName returns 0 only for __typename, so the loop stops at the first other name; a
        // typename that is never read makes missingField throw.
        while (reader.selectName(responseNames) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        // Rewinding returns the reader to the start of the object, because the loop has already
        // consumed names that the attributes adapter still needs.
        reader.rewind()
        val duration = PdpItineraryDurationAttributesAdapter.fromJson(reader, customScalarAdapters)
        return ItineraryDuration2(__typename = typename ?: missingField(reader, "__typename"), pDPItineraryDurationAttrubutes = duration)
    }

    override fun toJson(writer: JsonWriter,
customScalarAdapters: CustomScalarAdapters,
value: ItineraryDuration2
) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        PdpItineraryDurationAttributesAdapter.toJson(writer, customScalarAdapters, value.pDPItineraryDurationAttrubutes)
    }

    val
    responseNames = listOf("__typename")
}
