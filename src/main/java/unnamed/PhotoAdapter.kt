/*
 * Converts an object holding an optional photo and an optional credit string to and from Image3.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object PhotoAdapter : Adapter<Image3> {
    public val PHOTO_PATH: List<String> = listOf("photo", "photoCredit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Image3 {
        var photo: Photo2? = null
        var photoCredit: String? = null
        while (true) {
            // Index 0 is photo and 1 is photoCredit; any other result ends the object, so absent
            // fields stay null and the method returns from inside the loop.
            val index = reader.selectName(PHOTO_PATH)
            if (index == 0) {
                photo = FragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
            } else {
                if (index != 1) {
                    return Image3(photo, photoCredit)
                }
                photoCredit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Image3) {
        // Both names are always written, with JSON null for absent values, in the same order as
        // PHOTO_PATH.
        writer.name("photo")
        FragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.photo)
        writer.name("photoCredit")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.photoCredit)
    }
}
