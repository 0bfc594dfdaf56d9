package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Reads and writes only the "__typename" field itself; the other address fields go through
 * AddressAdapter.
 */
object TypenameObjectAdapter12 : Adapter<Address4> {

    val TYPENAME_FIELD_LIST: List<String> = listOf("__typename")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Address4
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The address fields are written right after "__typename", through the same writer.
        AddressAdapter.toJson(writer, customScalarAdapters, value.addressAttributes)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Address4 {
        var typename: String? = null
        while (true) {
            // Only "__typename" is consumed here; the first other name ends the loop, and
            // AddressAdapter then reads the rest.
            when (reader.selectName(TYPENAME_FIELD_LIST)) {
                0 -> {
                    typename = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        reader.rewind()
        val readSelectionSet = AddressAdapter.fromJson(reader, customScalarAdapters)

        if (typename == null) {
            missingField(reader, "__typename")
        }
        return Address4(typename, readSelectionSet)
    }
}
