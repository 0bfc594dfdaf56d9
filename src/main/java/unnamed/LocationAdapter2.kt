/*
 * Reads and writes GeoCoordinate2 with Apollo's JSON reader and writer, handling __typename itself
 * and delegating every other field to CoordinateAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object LocationAdapter2: Adapter<GeoCoordinate2> {
    @JvmField
    val RESPONSE_NAMES = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GeoCoordinate2 {
        var typename: String? = null
        // Only __typename is selected here; the loop ends as soon as selectName returns anything
        // but 0.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding returns the reader to the start of the object so CoordinateAdapter reads it
        // from the beginning rather than from where the scan stopped.
        reader.rewind()
        val coordinates = CoordinateAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename goes to missingField instead of being stored as null.
        return GeoCoordinate2(
            __typename = typename ?: missingField(reader, "__typename"),
            geoCoordinateAttributes = coordinates
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GeoCoordinate2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        CoordinateAdapter.toJson(writer, customScalarAdapters, value.geoCoordinateAttributes)
    }
}
