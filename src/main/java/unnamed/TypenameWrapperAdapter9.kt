/*
 * Reads a TypenameWrapper from one JSON object in two passes: first the __typename field, then,
 * after rewinding, the whole object again through CaptionSizesAdapter for the fragment's fields.
 * toJson writes __typename and the fragment's fields into the same object, not a nested one.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameWrapperAdapter9 : Adapter<TypenameWrapper> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TypenameWrapper {
        var typename: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Reset the reader so the fragment adapter reads the same object again
        reader.rewind()
        val fragment = CaptionSizesAdapter.fromJson(reader, customScalarAdapters)
        // The typename check runs after the fragment read, so a missing __typename is reported
        // only once the fragment has been parsed.
        if (typename == null) {
            missingField(reader, "__typename")
        }
        return TypenameWrapper(typename, fragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TypenameWrapper) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        CaptionSizesAdapter.toJson(writer, customScalarAdapters, value.cmsImageAttributes)
    }
}
