/*
 * Apollo adapter for TypedObject2 that reads and writes __typename alongside the fields of its
 * fragment, both within one JSON object that the caller has already opened.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypedObjectAdapter2 : Adapter<Any?> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
        val typedObject = value as TypedObject2
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, typedObject.typename)
        TypedObject2FragmentAdapter.toJson(writer, customScalarAdapters, typedObject.fragment)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var typename: String? = null
        // Keeps reading while the selected name is __typename; rewind then returns to the object's
        // start so the fragment adapter sees every field, and a missing __typename goes to
        // missingField.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
        }
        reader.rewind()
        val fragment = TypedObject2FragmentAdapter.fromJson(reader, customScalarAdapters)
        if (typename == null) {
            missingField(reader, "__typename")
        }
        return TypedObject2(typename, fragment)
    }
}
