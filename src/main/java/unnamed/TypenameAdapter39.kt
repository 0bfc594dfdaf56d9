/*
 * Apollo adapter that reads and writes ImageSize2 as a __typename string plus image-size fields
 * delegated to DimensionsImageAdapter over the same JSON object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameAdapter39 : Adapter<ImageSize2> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ImageSize2 {
        var __typename: String? = null
        // Stops at the first name other than __typename, or at the object's end.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Rewinds to the object's start so DimensionsImageAdapter sees every field.
        reader.rewind()

        val imageSizeAttributes = DimensionsImageAdapter.fromJson(reader, customScalarAdapters)

        // A missing __typename throws through missingField.
        return ImageSize2(
            __typename = __typename ?: missingField(reader, "__typename"),
            imageSizeAttributes = imageSizeAttributes
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ImageSize2
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // Writes into the same object, so both parts' fields share one level.
        DimensionsImageAdapter.toJson(writer, customScalarAdapters, value.imageSizeAttributes)
    }
}
