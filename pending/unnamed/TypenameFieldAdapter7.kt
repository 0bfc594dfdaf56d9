/*
 * Reads and writes ImageSize8 for Apollo. fromJson first picks out __typename, then rewinds and
 * lets DimensionsImageAdapter read the same object from its start. toJson writes __typename
 * followed by the dimension fields.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameFieldAdapter7 : Adapter<FragmentImageFields.ImageSize8> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FragmentImageFields.ImageSize8 {
        var typename: String? = null

        // selectName returns 0 for "__typename"; any other result leaves the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Rewinding returns the reader to the start of the object, so the fragment adapter sees
        // every field, not just those after __typename.
        reader.rewind()
        val imageSizeAttributes = DimensionsImageAdapter.fromJson(reader, customScalarAdapters)

        // missingField throws when the object had no __typename.
        if (typename == null) {
            missingField(reader, "__typename")
        }
        return FragmentImageFields.ImageSize8(typename, imageSizeAttributes)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FragmentImageFields.ImageSize8) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        DimensionsImageAdapter.responseNames
        DimensionsImageAdapter.toJson(writer, customScalarAdapters, value.imageSizeAttributes)
    }
}
