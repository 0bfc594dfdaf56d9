/*
 * Converts ProductTimezone4 to and from a JSON object that holds a single zoneId string, through
 * Apollo's Adapter interface.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object ZoneIdAdapter10 : Adapter<ProductTimezone4> {
  public val RESPONSE_NAMES: List<String> = listOf("zoneId")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProductTimezone4 {
    var zoneId: String? = null
    while (true) {
      // Any result other than 0 ends the loop; if zoneId is selected twice, the later value
      // overwrites the earlier one.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> zoneId = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing zoneId makes missingField throw rather than yield null.
    return ProductTimezone4(
      zoneId = zoneId
      ?: missingField(reader, "zoneId")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductTimezone4,
  ) {
    // The caller must open and close the surrounding object; only the name and its value are
    // written here.
    writer.name("zoneId")
    StringAdapter.toJson(writer, customScalarAdapters, value.zoneId)
  }
}
