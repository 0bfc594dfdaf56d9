/*
 * Reads and writes a PrimaryLocation as its __typename plus the location fields handled by
 * LocationAdapter5, all within the same JSON object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameAdapter41 : Adapter<Any> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrimaryLocation {
        var typeName: String? = null
        // Takes __typename while it is the next name, then rewinds so that LocationAdapter5 reads
        // the whole object from its start.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typeName = StringAdapter.fromJson(reader, customScalarAdapters) as String?
        }
        reader.rewind()
        val productLocationAttributes = LocationAdapter5.fromJson(reader, customScalarAdapters)
        // Without a type name, missingField is called and a NullPointerException is thrown, so no
        // location is built.
        return if (typeName != null) {
            PrimaryLocation(typeName, productLocationAttributes)
        } else {
            missingField(reader, "__typename")
            throw NullPointerException()
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // A value that is not a PrimaryLocation fails this cast with ClassCastException.
        val location: PrimaryLocation = value as PrimaryLocation
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, location.typename)
        LocationAdapter5.toJson(writer, customScalarAdapters, location.productLocationAttributes)
    }
}
