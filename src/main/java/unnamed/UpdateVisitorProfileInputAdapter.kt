package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Writes the UpdateVisitorProfileInput variable: each visit list, when present, as a list of
 * VisitorTrackingInfoInput objects (entity id and visit time). Input objects are only written.
 */
object UpdateVisitorProfileInputAdapter : Adapter<UpdateVisitorProfileInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateVisitorProfileInput =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateVisitorProfileInput) {
        writeVisits(writer, customScalarAdapters, "productVisits", value.productVisits)
        writeVisits(writer, customScalarAdapters, "destinationVisits", value.destinationVisits)
    }

    private fun writeVisits(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, name: String, visits: Optional<List<VisitorTrackingInfoInput>>) {
        if (visits !is Optional.Present) return
        writer.name(name)
        writer.beginArray()
        visits.value.forEach { visit ->
            writer.beginObject()
            writer.name("entityId")
            StringAdapter.toJson(writer, customScalarAdapters, visit.entityId)
            writer.name("visitedAt")
            OffsetDateTimeAdapter.toJson(writer, customScalarAdapters, visit.visitedAt)
            writer.endObject()
        }
        writer.endArray()
    }
}
