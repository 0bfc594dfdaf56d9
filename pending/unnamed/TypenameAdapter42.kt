/*
 * Converts TypenameData to and from JSON. This adapter handles the __typename string, and
 * AssignmentsAdapter handles the assignments part. Reading passes over the same object twice, so
 * the reader must support rewind.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameAdapter42 : Adapter<TypenameData> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TypenameData) {
        writer.name(name = "__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        AssignmentsAdapter.toJson(writer, customScalarAdapters, value.assignments)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TypenameData {
        var __typename: String? = null
        // __typename must come before any other key. The first unmatched name, or the end of the
        // object, breaks the loop, and a __typename that was never seen reaches missingField.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding restarts the object, so AssignmentsAdapter reads it from its first key.
        reader.rewind()
        val assignments = AssignmentsAdapter.fromJson(reader, customScalarAdapters)
        return TypenameData(__typename = __typename ?: missingField(reader, "__typename"), assignments = assignments)
    }
}
