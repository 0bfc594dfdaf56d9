package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * The BaseProductAttributesWithoutUserData fragment's primaryLocation (PrimaryLocation2), as ProductAdapter3
 * reads it and BookingItemAdapter writes it: __typename, then the ProductLocationAttributes fields read again
 * from the start of the same object, as PrimaryLocationAdapter reads the other fragments' PrimaryLocation.
 */
object TypenameJdAdapter : Adapter<PrimaryLocation2> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrimaryLocation2 {
        var typename: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        reader.rewind()
        val productLocationAttributes = LocationAdapter5.fromJson(reader, customScalarAdapters)
        return PrimaryLocation2(typename ?: missingField(reader, "__typename"), productLocationAttributes)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PrimaryLocation2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        LocationAdapter5.toJson(writer, customScalarAdapters, value.productLocationAttributes)
    }
}
