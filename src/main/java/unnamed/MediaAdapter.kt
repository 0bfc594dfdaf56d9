/*
 * Reads and writes PhotoAttributes as a JSON object with three optional fields, each handled by
 * its own nested adapter wrapped to allow null. fromJson accepts the fields in whatever order the
 * reader yields them. toJson always writes all three in the order of RESPONSE_NAMES.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object MediaAdapter : Adapter<PhotoAttributes> {
  val RESPONSE_NAMES: List<String> = listOf("mediaSource", "sizes", "mediaIdentifier")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhotoAttributes {
    var mediaSource: MediaSource? = null
    var sizes: List<ImageSize6>? = null
    var mediaIdentifier: MediaIdentifierAttributes? = null

    loop@ while (true) {
      // selectName gives the position of the next key in RESPONSE_NAMES, and any result outside 0
      // to 2 ends the loop. A field that never appears stays null in the result.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> mediaSource = MediaSourceAdapter.ADAPTER.nullable().fromJson(reader, customScalarAdapters)
        1 -> sizes = TypenameWrapperAdapter3.obj(true).list().nullable()
          .fromJson(reader, customScalarAdapters)

        2 -> mediaIdentifier =
          MediaIdentifierAdapter.obj(true).nullable().fromJson(
            reader,
            customScalarAdapters
          )

        else -> break@loop
      }
    }
    
    return PhotoAttributes(
      mediaSource = mediaSource,
      sizes = sizes,
      mediaIdentifier = mediaIdentifier
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PhotoAttributes
  ) {
    // Every key is written even when its value is null, so the output always carries all three
    // names.
    writer.name("mediaSource")
    MediaSourceAdapter.ADAPTER.nullable()
      .toJson(writer, customScalarAdapters, value.mediaSource)
    writer.name("sizes")
    TypenameWrapperAdapter3.obj(true).list().nullable()
      .toJson(writer, customScalarAdapters, value.sizes)
    writer.name("mediaIdentifier")
    MediaIdentifierAdapter.obj(true).nullable().toJson(
      writer,
      customScalarAdapters,
      value.mediaIdentifier
    )
  }
}
