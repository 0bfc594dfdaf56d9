package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * An Apollo adapter for ProductItinerary. toJson writes __typename and then lets DurationAdapter4
 * write the duration attributes into the same object. fromJson reads __typename, rewinds, and has
 * DurationAdapter4 parse the same object again from its start.
 */
object ProductItineraryTypeAdapter : Adapter<ProductItinerary> {
    val typenameList = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductItinerary) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
        DurationAdapter4.toJson(writer, customScalarAdapters, value.durationAttributes)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductItinerary {
        var typeName: String? = null
        // selectName returns 0 only for __typename, so the loop stops at the first other field
        // name or at the end of the object.
        while (reader.selectName(typenameList) == 0) {
            typeName = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Rewinding lets DurationAdapter4 see every field from the start of the object.
        reader.rewind()
        val durationAttributes = DurationAdapter4.fromJson(reader, customScalarAdapters)
        // A missing __typename is reported through missingField, but only after the duration
        // attributes have been parsed.
        if (typeName == null) {
            missingField(reader, "__typename")
            throw NullPointerException()
        }
        return ProductItinerary(typeName, durationAttributes)
    }

}
