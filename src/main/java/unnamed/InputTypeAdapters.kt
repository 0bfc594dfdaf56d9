package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Adapters of the schema's input objects, which the operations' serializeVariables write their
 * variables with. Input objects are only written: reading one fails. The adapters that are roles of
 * the merged adapter classes are named beside this object in InputTypeAdapterRoles.kt.
 */
object InputTypeAdapters {
    /**
     * LocationSuggestionsInput: the one required field searchText.
     */
    val locationSuggestionsInput: Adapter<LocationSuggestionsInput> = object : Adapter<LocationSuggestionsInput> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocationSuggestionsInput =
            throw IllegalStateException("Input type used in output position")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocationSuggestionsInput) {
            writer.name("searchText")
            StringAdapter.toJson(writer, customScalarAdapters, value.searchText)
        }
    }

    /**
     * TrackVisitorEventsInput: the event type's raw value and its parameters, each a
     * VisitorTrackingParameter written as its key's raw value and its value.
     */
    val trackVisitorEventsInput: Adapter<TrackVisitorEventsInput> = object : Adapter<TrackVisitorEventsInput> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackVisitorEventsInput =
            throw IllegalStateException("Input type used in output position")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackVisitorEventsInput) {
            writer.name("eventType")
            writer.value(value.eventType.rawValue)
            writer.name("parameters")
            writer.beginArray()
            value.parameters.forEach { item ->
                val parameter = item as VisitorTrackingParameter
                writer.beginObject()
                writer.name("key")
                writer.value(parameter.key.rawValue)
                writer.name("value")
                StringAdapter.toJson(writer, customScalarAdapters, parameter.value)
                writer.endObject()
            }
            writer.endArray()
        }
    }
}
