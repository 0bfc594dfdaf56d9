/*
 * Converts TypedResponse to and from JSON: __typename is written first, then the fragment adapter
 * writes its fields into the same object, which this adapter neither opens nor closes.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypedResponseAdapter : Adapter<Any?> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
        val response = value as TypedResponse
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, response.typename)
        TypedResponseFragmentAdapter.toJson(writer, customScalarAdapters, response.fragment)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var typename: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
        }
        // Rewinding lets TypedResponseFragmentAdapter read the same object from its start after
        // __typename was consumed; TypedResponse takes the fragment first and the typename second.
        reader.rewind()
        val fragment = TypedResponseFragmentAdapter.fromJson(reader, customScalarAdapters)
        if (typename == null) {
            missingField(reader, "__typename")
        }
        return TypedResponse(fragment, typename)
    }
}
