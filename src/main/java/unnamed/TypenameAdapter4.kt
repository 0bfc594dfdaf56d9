/*
 * Reads and writes Photos, whose JSON object holds __typename plus the fields of photosAttributes.
 * fromJson reads __typename, then rewinds so that CountedPhotosAdapter parses the whole object
 * again. toJson writes __typename and then that adapter's fields into the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameAdapter4 : Adapter<Photos> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Photos) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        CountedPhotosAdapter.toJson(writer, customScalarAdapters, value.photosAttributes)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Photos {
        var typename = null as String?
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The rewind lets CountedPhotosAdapter see fields placed before or after __typename, not
        // only those left after the name loop.
        reader.rewind()
        val photosAttributes = CountedPhotosAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename reaches missingField only after photosAttributes has already been
        // parsed.
        return Photos(
            typename ?: missingField(
                reader,
                "__typename"
            ), photosAttributes
        )
    }
}
