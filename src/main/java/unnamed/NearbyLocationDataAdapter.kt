/*
 * Turns the nearbyLocation query's JSON data into a NearbyLocationEnvelope and back; fromJson
 * loops on selectName, which skips other names and returns -1 once the object ends, breaking the
 * loop.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Reads and writes the nearbyLocation query's data: the "nearbyLocation" field, null or an object
 * that SessionConfigAdapter reads (buffered, as its fragment rewinds the reader).
 */
object NearbyLocationDataAdapter : Adapter<NearbyLocationEnvelope> {
    val RESPONSE_NAMES = listOf("nearbyLocation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NearbyLocationEnvelope {
        var locationData: SessionConfig? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A missing field and an explicit JSON null both leave locationData null, so
                // unlike a non-null root field no missingField error is raised.
                0 -> locationData = SessionConfigAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return NearbyLocationEnvelope(locationData)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NearbyLocationEnvelope) {
        writer.name("nearbyLocation")
        // The name is always written, and a null locationData goes out as JSON null.
        SessionConfigAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.locationData)
    }
}
