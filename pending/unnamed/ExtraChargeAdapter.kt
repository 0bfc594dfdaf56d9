/*
 * Reads and writes ExtraChargeData as one JSON object. The object holds a __typename string plus a
 * photo-omission fragment, which PhotosResponseAdapter handles in the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ExtraChargeAdapter : Adapter<ExtraChargeData> {
    val RESPONSE_NAMES = listOf(
        "__typename"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ExtraChargeData {
        var __typename: String? = null
        var onPhotoOmission: PhotoOmission? = null
        // Only __typename is selected here, and the first other name ends the loop. A missing
        // __typename stays null, since no check follows.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = ValueCodecs.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Rewinding returns the reader to the object's start, so PhotosResponseAdapter can read
        // the fields this loop skipped.
        reader.rewind()
        onPhotoOmission = PhotosResponseAdapter.fromJson(reader, customScalarAdapters)

        return ExtraChargeData(
            __typename,
            onPhotoOmission
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ExtraChargeData,
    ) {
        writer.name("__typename")
        ValueCodecs.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        PhotosResponseAdapter.RESPONSE_FIELDS
        // The fragment's fields are written into the same object, right after __typename.
        PhotosResponseAdapter.toJson(writer, customScalarAdapters, value.onPhotoOmission)
    }
}
