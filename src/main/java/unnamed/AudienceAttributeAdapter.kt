package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Writes one experiment audience attribute (VelaAssignmentsInput.audienceAttributes, built by
 * ListFactory from the analytics params) as its name and value. Input-only: reading throws, as
 * for the other input writers.
 */
object AudienceAttributeAdapter : Adapter<Any> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        val attribute = value as AudienceAttribute
        // chosen: not shown in the code: the input's field names are the class's (name, value).
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, attribute.name)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, attribute.value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        throw IllegalStateException("Input type used in output position")
    }
}
