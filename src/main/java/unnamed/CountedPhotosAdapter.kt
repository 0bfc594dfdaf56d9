/*
 * Converts PhotosAttributes to and from JSON as a required count and an optional list of photos,
 * with ContentMediaAdapter handling each photo. fromJson matches field names against
 * RESPONSE_NAMES until a name is not in the list, then builds the result. toJson writes the count
 * first and then the photos list.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import kotlin.collections.listOf

public abstract class CountedPhotosAdapter : Adapter<PhotosAttributes> {
  public companion object {
    @JvmField
    public val RESPONSE_NAMES: List<String> = listOf("count", "photos")

    @JvmStatic
    public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PhotosAttributes {
      var _count: Int? = null
      var photos: List<Photo3>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> photos =
              ContentMediaAdapter.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing count makes missingField throw, while missing photos stay null.
      return PhotosAttributes(
        count = _count ?: missingField(reader, "count"),
        photos = photos
      )
    }

    @JvmStatic
    public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PhotosAttributes,
    ) {
      writer.name("count")
      MiscUtils.writeIntAndName(value.count, IntAdapter, writer,
          customScalarAdapters, "photos")
      ContentMediaAdapter.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.photos)
    }
  }
}
