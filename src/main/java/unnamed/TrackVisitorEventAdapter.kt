/*
 * Converts the trackVisitorEvents result between JSON and TrackVisitorEvents. fromJson keeps
 * reading while selectName matches the one known name, then requires that the boolean was seen.
 * toJson writes that single field back.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Reads and writes the trackVisitorEvents result: `{ successful }`.
 */
object TrackVisitorEventAdapter : Adapter<TrackVisitorEvents> {
    private val FIELD_NAMES = listOf("successful")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackVisitorEvents {
        var successful: Boolean? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // The index is 0 because "successful" is the only entry in FIELD_NAMES.
                0 -> successful = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An object without successful throws through missingField, so the result never falls back
        // to a default such as false.
        return TrackVisitorEvents(successful ?: missingField(reader, "successful"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackVisitorEvents) {
        writer.name("successful")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.successful)
    }
}
