/*
 * Converts TypenameFragmentData to and from JSON. Writing emits __typename and then the fragment's
 * fields into the same object. Reading takes __typename first, then rewinds so
 * FragmentFieldsAdapter parses the whole object again. The two values together make the result.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import kotlin.collections.listOf

object TypenameFragmentDataAdapter : Adapter<TypenameFragmentData> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TypenameFragmentData) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        FragmentFieldsAdapter.toJson(writer, customScalarAdapters, value.fragment)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TypenameFragmentData {
        var __typename: String? = null
        // The loop stops at the first name that is not __typename, so the typename must come
        // before other fields to be captured here.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // The fragment is read again from the start of the object
        reader.rewind()
        val fragment = FragmentFieldsAdapter.fromJson(reader, customScalarAdapters)
        // If no __typename was read, missingField raises an error instead of building an object.
        return TypenameFragmentData(__typename ?: missingField(reader, "__typename"), fragment)
    }
}
