/*
 * Converts TypedImage to and from a JSON object. toJson writes __typename and then lets
 * ImageSizeAdapter add its own fields to the same object. fromJson first picks out __typename,
 * then rewinds and hands the whole object to ImageSizeAdapter.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ImageJsonAdapter : ValueCodec {
    val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TypedImage
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // ImageSizeAdapter writes its fields into the object that already holds __typename, so no
        // separate name is written for imageSize.
        ImageSizeAdapter.toJson(writer, customScalarAdapters, value.imageSize)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TypedImage {
        var typename: String? = null

        // The loop ends on any selectName result other than 0, so a missing __typename leaves
        // typename null rather than failing.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                else -> break
            }
        }

        // Rewound so ImageSizeAdapter reads the same object from the start.
        reader.rewind()
        val imageInfo = ImageSizeAdapter.fromJson(reader, customScalarAdapters)
        return TypedImage(
            typename = typename,
            imageSize = imageInfo
        )
    }
}
