/*
 * Adapts a `Hometown` object: the `__typename` key is read first, then the reader is rewound and
 * the whole object is read again as geo-location attributes.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object NamedObjectAdapter : Adapter<Hometown> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Hometown {
        var typeName: String? = null

        // The loop ends at the first name not in `RESPONSE_NAMES`; `selectName` then returns a
        // value other than 0.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The rewind sends `GeoLocationAdapter` back to the start of the object, so it sees all
        // keys, `__typename` included. This needs a reader that can rewind.
        reader.rewind()
        val geoLocationAttributes = GeoLocationAdapter.fromJson(reader, customScalarAdapters)

        // `missingField` does not return, so `typeName` can be passed below as non-null.
        if (typeName == null) {
            missingField(reader, "__typename")
        }

        return Hometown(
            __typename = typeName,
            geoLocationAttributes = geoLocationAttributes
        )
    }

    /**
     * The geo-location fields are written into the same object right after `__typename`, without a
     * key of their own.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Hometown) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        GeoLocationAdapter.toJson(
            writer,
            customScalarAdapters,
            value.geoLocationAttributes
        )
    }
}
