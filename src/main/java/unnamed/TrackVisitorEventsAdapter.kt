/*
 * Converts TrackVisitorEventsData to and from JSON. The wrapper holds a single required
 * trackVisitorEvents object, and the inner object is delegated to TrackVisitorEventAdapter in both
 * directions.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object TrackVisitorEventsAdapter: Adapter<TrackVisitorEventsData> {
    private val FIELD_NAMES = listOf(
        "trackVisitorEvents",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackVisitorEventsData {
        var trackVisitorEvents: TrackVisitorEvents? = null

        loop@while (true) {
            // Only index 0 is a known field, and any other result from selectName ends the loop.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> trackVisitorEvents = TrackVisitorEventAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // If trackVisitorEvents never appeared, missingField throws instead of building the
        // wrapper with null.
        return TrackVisitorEventsData(
            trackVisitorEvents = trackVisitorEvents ?: missingField(reader, "trackVisitorEvents")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackVisitorEventsData) {
        writer.name("trackVisitorEvents")
        TrackVisitorEventAdapter.obj(false).toJson(writer, customScalarAdapters, value.trackVisitorEvents)
    }
}
