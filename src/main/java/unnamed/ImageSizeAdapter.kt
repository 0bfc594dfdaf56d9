/*
 * Converts an image size fragment between Apollo JSON and an object: reading accepts the three
 * fields in any order, and writing emits them in a fixed width, height, url order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object ImageSizeAdapter : Adapter<ImageSizeFragment> {
  val RESPONSE_NAMES: List<String> = listOf("width", "height", "url")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageSizeFragment {
    var width: Int? = null
    var height: Int? = null
    var url: String? = null
    // Loops until selectName reports no further listed name, filling each field as its index comes
    // up.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> width = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> height = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Any field still null here makes missingField fail, so all three must be present in the JSON.
    return ImageSizeFragment(
      width = width ?: missingField(reader, "width"),
      height = height ?: missingField(reader, "height"),
      url = url ?: missingField(reader, "url")
    )
  }

  /**
   * Writes only the names and values; the enclosing object is opened and closed by the caller.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageSizeFragment) {
    writer.name("width")
    IntAdapter.toJson(writer, customScalarAdapters, value.width)
    writer.name("height")
    IntAdapter.toJson(writer, customScalarAdapters, value.height)
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
