/*
 * Converts Photo3 to and from JSON for Apollo, handling four optional fields: media source,
 * caption, sizes and media identifier. Each field is delegated to its own adapter, wrapped with
 * nullable(). A field that is absent from the input stays null, so no field is required. Writing
 * always emits all four names in a fixed order, and null values are written as JSON null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object ContentMediaAdapter : Adapter<Photo3> {
  /**
   * The position of each name in this list is the index that selectName returns, which the when
   * branches below rely on.
   */
  public val RESPONSE_NAMES: List<String> = listOf("mediaSource", "caption", "sizes", "mediaIdentifier")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Photo3 {
    var _mediaSource: MediaSource? = null
    var _caption: Caption? = null
    var _sizes: List<Any?>? = null
    var _mediaIdentifier: MediaIdentifier2? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _mediaSource = MediaSourceAdapter.ADAPTER.nullable().fromJson(reader, customScalarAdapters)
        1 -> _caption = TextAdapter11.obj(false).nullable().fromJson(reader, customScalarAdapters)
        // Sizes are read as a nullable list of objects and stored with the element type
        // List<Any?>.
        2 -> _sizes = TypenameAdapter40.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        3 -> _mediaIdentifier = PriceAdapter3.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Photo3(
      _mediaSource,
      _caption,
      _sizes,
      _mediaIdentifier
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Photo3,
  ) {
    writer.name("mediaSource")
    MediaSourceAdapter.ADAPTER.nullable().toJson(writer, customScalarAdapters, value.mediaSource)
    writer.name("caption")
    TextAdapter11.obj(false).nullable().toJson(writer, customScalarAdapters, value.caption)
    writer.name("sizes")
    // The stored List<Any?> is cast back to the element type that the list adapter writes, and the
    // compiler cannot check this cast.
    @Suppress("UNCHECKED_CAST")
    TypenameAdapter40.obj(true).list().nullable().toJson(writer, customScalarAdapters,
        value.sizes as List<DefaultPhoto1>?)
    writer.name("mediaIdentifier")
    PriceAdapter3.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.mediaIdentifier)
  }
}
