/*
 * Apollo adapter for Photo6 that reads and writes __typename itself and hands the media field to
 * MediaAdapter over the same JSON object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object TypenameDataAdapter : Adapter<Photo6> {
  val typenameList = listOf("__typename")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Photo6,
  ) {
    writer.name(typenameList[0])
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    MediaAdapter.RESPONSE_NAMES
    MediaAdapter.toJson(writer, customScalarAdapters, value.media)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Photo6 {
    var typename: String? = null
    // Only __typename is matched, so the first other name ends the scan.
    do {
      when (reader.selectName(typenameList)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    } while (true)
    // Rewinding lets MediaAdapter read the object from its start, so both fields come from one
    // object.
    reader.rewind()
    val customData = MediaAdapter.fromJson(reader, customScalarAdapters)
    // If __typename is absent, missingField fails the read instead of yielding null.
    return Photo6(
      __typename = typename ?: missingField(reader, "__typename"),
      media = customData,
    )
  }
}
