/*
 * Converts an Image.Item to and from JSON through Apollo's Adapter interface. fromJson reads
 * __typename first, then rewinds the reader so that ImageAdapter3 can parse the same object again
 * for the image attributes. toJson writes __typename and then lets ImageAdapter3 add its own
 * fields to the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object ItemAdapter2 : Adapter<Image.Item> {
    private val RESPONSE_NAMES: List<String> =
        listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Image.Item {
        var __typename: String? = null
        while (true) {
            // Index 0 means the key matched __typename; any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // ImageAdapter3 needs the object from its start, but the loop above has already moved past
        // some of its fields.
        reader.rewind()
        val imageAttributes = ImageAdapter3.fromJson(reader, customScalarAdapters)
        // missingField is reached only after the fragment has been parsed, so a missing __typename
        // is reported last.
        if (__typename == null) {
            missingField(reader, "__typename")
        }
        return Image.Item(
            __typename = __typename,
            imageAttributes = imageAttributes
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Image.Item) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ImageAdapter3.toJson(writer, customScalarAdapters, value.imageAttributes)
    }
}
