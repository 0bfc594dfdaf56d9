/*
 * Holds an Apollo adapter that writes a RemoveTravelCompanionInput into an operation's variables
 * as a JSON object. Any attempt to read one fails, because fromJson throws an
 * IllegalStateException.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Adapters for operation input variables.
 */
object ResponseAdapters {
    /** Writes RemoveTravelCompanionInput; an input type is never read from a response. */
    val removeTravelCompanionInput: Adapter<RemoveTravelCompanionInput> = object : Adapter<RemoveTravelCompanionInput> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveTravelCompanionInput {
            throw IllegalStateException("Input type used in output position")
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveTravelCompanionInput) {
            // Each name goes out just before its value. Both values go through StringAdapter as
            // non-null strings, so the object always carries both keys.
            writer.name("itineraryItemId")
            StringAdapter.toJson(writer, customScalarAdapters, value.itineraryItemId)
            writer.name("travelCompanionRef")
            StringAdapter.toJson(writer, customScalarAdapters, value.travelCompanionRef)
        }
    }
}
