/*
 * Reads a required __typename together with the image size fields of the same JSON object into
 * ImageSize6, and writes both back into one object without nesting.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object TypenameWrapperAdapter3 : Adapter<ImageSize6> {
    public val TYPENAME_PATH: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageSize6 {
        var typename: String? = null
        while (reader.selectName(TYPENAME_PATH) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Moves back to the object's start so DimensionsImageAdapter reads all its fields, not
        // only those after __typename.
        reader.rewind()
        val imageSizeAttributes = DimensionsImageAdapter.fromJson(reader, customScalarAdapters)
        // Checked only after the image size fields are parsed; an absent __typename fails through
        // missingField.
        if (typename == null) {
            missingField(reader, "__typename")
        }
        return ImageSize6(typename, imageSizeAttributes)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageSize6) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The image size fields follow __typename in the same object the caller opened.
        DimensionsImageAdapter.toJson(writer, customScalarAdapters, value.imageSizeAttributes)
    }
}
