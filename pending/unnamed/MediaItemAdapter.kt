/*
 * Converts a MediaItem to and from JSON with Apollo: __typename is handled here and the other
 * fields of the same object by MediaAdapter. toJson writes __typename first, then lets
 * MediaAdapter add its entries to the object the caller has already opened.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object MediaItemAdapter : Adapter<MediaItem> {
  public val typenameFields: List<String> = listOf("__typename")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MediaItem,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    MediaAdapter.toJson(writer, customScalarAdapters, value.photoAttributes)
  }

  /**
   * After the __typename loop the object is rewound, and MediaAdapter reads it from its start.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaItem {
    var __typename: String? = null

    whileLoop@ while (true) {
      when (reader.selectName(typenameFields)) {
        // A null __typename stays null and reaches missingField below, unlike IdAdapter9, which
        // turns a null id into an empty string.
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@whileLoop
      }
    }

    reader.rewind()
    val photoAttributes = MediaAdapter.fromJson(reader, customScalarAdapters)

    return MediaItem(
        typename = __typename ?: missingField(reader, "__typename"),
        photoAttributes = photoAttributes
    )
  }
}
