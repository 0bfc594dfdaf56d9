/*
 * Reads and writes ProductStartEndPoint as a JSON object whose __typename sits beside the location
 * fields. Reading takes __typename, then rewinds so LocationInfoAdapter reads the same object from
 * its start.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object ProductStartEndPointLocationInfoResponseAdapter : Adapter<ProductStartEndPoint> {

    val typenames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductStartEndPoint {
        var __typename: String? = null

        while (true) {
            // Any result other than index 0 ends the loop.
            when (reader.selectName(typenames)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.rewind()

        val location = LocationInfoAdapter.fromJson(reader, customScalarAdapters)

        return ProductStartEndPoint(
            typename = __typename ?: missingField(reader, "__typename"),
            location = location
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ProductStartEndPoint
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // The location fields go into the same object with no name of their own, which is why
        // reading needs the rewind.
        LocationInfoAdapter.toJson(writer, customScalarAdapters, value.location)
    }
}
