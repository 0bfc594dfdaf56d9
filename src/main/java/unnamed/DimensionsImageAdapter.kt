/*
 * Converts ImageSizeAttributes to and from a JSON object with width, height and url, all required.
 * Writing emits the fields in a fixed order. Reading accepts them in any order and then checks
 * that each one is present.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

@Suppress("PARAMETER_NAME_CHANGED_ON_OVERRIDE", "PARAMETER_NAME_CHANGED_ON_OVERRIDE",
    "PARAMETER_NAME_CHANGED_ON_OVERRIDE")
public object DimensionsImageAdapter : Adapter<ImageSizeAttributes> {
  /**
   * selectName maps each name to its index here: width to 0, height to 1, url to 2.
   */
  public val responseNames: List<String> = listOf("width", "height", "url")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageSizeAttributes) {
    writer.name("width")
    // Each helper call is given the name of the field that comes after it. The calls must
    // therefore keep the width, height, url order, or a value would land under the wrong key.
    MiscUtils.writeIntAndName(value.width, IntAdapter, writer, customScalarAdapters, "height")
    MiscUtils.writeIntAndName(value.height, IntAdapter, writer, customScalarAdapters, "url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageSizeAttributes {
    var width: Int? = null
    var height: Int? = null
    var url_string: String? = null

    // Any selectName result other than 0, 1 or 2 ends the loop.
    while(true) {
      when(reader.selectName(responseNames)) {
        0 -> width = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> height = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> url_string = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // missingField throws for the first absent field. The null checks also let the three values be
    // passed on as non-null.
    if (width == null) missingField(reader, "width")
    if (height == null) missingField(reader, "height")
    if (url_string == null) missingField(reader, "url")
    return ImageSizeAttributes(
      width = width,
      height = height,
      url = url_string,
    )
  }
}
