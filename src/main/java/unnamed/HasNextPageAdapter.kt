/*
 * Apollo adapter that reads and writes the single hasNextPage boolean field of a HasNextPage
 * object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object HasNextPageAdapter : Adapter<HasNextPage> {
  @JvmField
  public val RESPONSE_NAMES: List<String> = listOf("hasNextPage")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HasNextPage {
    var hasNextPage: Boolean? = null
    // Reads names until selectName returns anything but 0; a repeated hasNextPage field overwrites
    // the earlier value.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the field never appeared, the variable is still null and missingField is called instead
    // of building the object.
    if (hasNextPage == null) {
      missingField(reader, "hasNextPage")
    }

    return HasNextPage(
      hasNextPage = hasNextPage
    )}

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HasNextPage
  ) {
    writer.name("hasNextPage")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
  }
}
