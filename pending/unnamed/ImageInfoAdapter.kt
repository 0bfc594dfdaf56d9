/*
 * Reads a JSON object into an ImageSizeFragment. Each name is matched against RESPONSE_NAMES, and
 * the index that comes back picks which of the three fields to fill. Any result other than 0 to 2
 * ends the loop. A field whose name never appears stays null.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader

public object ImageInfoAdapter : ValueCodec {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MapMarker.ImageInfo.Fragments.ImageSizeFragment {
    var _width: Int? = null
    var _height: Int? = null
    var _url: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _width = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> _height = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return MapMarker.ImageInfo.Fragments.ImageSizeFragment(
      width = _width,
      height = _height,
      url = _url
    )
  }

  /**
   * The order of this list fixes the indices 0, 1 and 2 that fromJson's when branches expect, so
   * reordering it swaps fields.
   */
  public val RESPONSE_NAMES: List<String> = listOf(
    "width",
    "height",
    "url"
  )
}
