/*
 * Apollo adapter for Duration3, which pairs a __typename with fragment attributes handled by
 * PdpItineraryDurationAttributesAdapter. Reading takes the typename in a first pass, rewinds, and
 * lets the fragment adapter read the same object. Writing emits the typename and then the
 * fragment's fields into one object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ClipDurationAdapter : Adapter<Duration3> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Duration3 {
        var typename: String? = null
        // Any name other than __typename ends the first pass; a missing typename throws through
        // missingField only after the fragment has been read.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment adapter reads the same object again from its start
        reader.rewind()
        val duration = PdpItineraryDurationAttributesAdapter.fromJson(reader, customScalarAdapters)
        return Duration3(typename ?: missingField(reader, "__typename"), duration)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Duration3
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        PdpItineraryDurationAttributesAdapter.toJson(writer, customScalarAdapters, value.pDPItineraryDurationAttrubutes)
    }
}
