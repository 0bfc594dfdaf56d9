/*
 * Converts ItineraryInfo to and from Apollo JSON. This adapter reads or writes only __typename and
 * delegates the duration fields of the same object to DurationAdapter4.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import kotlin.collections.listOf

object CfTypenameAdapter : Adapter<Any> {
    val typenameKeys = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        val v = value as ItineraryInfo
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, v.__typename)
        // The duration fields are written into the same enclosing object as __typename rather than
        // nested under a key.
        DurationAdapter4.toJson(writer, customScalarAdapters, v.itineraryDurationAttributes)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var typename: String? = null
        // Keeps reading while __typename is the next field; the first other field ends the loop.
        while (reader.selectName(typenameKeys) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
        }
        // Rewinding lets DurationAdapter4 read the object from its start, including fields this
        // loop stepped past.
        reader.rewind()
        val durationAttributes = DurationAdapter4.fromJson(reader, customScalarAdapters)
        // Apollo's missingField throws, so ItineraryInfo is never built without a typename.
        if (typename == null) {
            missingField(reader, "__typename")
        }
        return ItineraryInfo(typename, durationAttributes)
    }
}
