/*
 * An Apollo adapter that reads and writes DefaultPhoto13: it takes __typename from the JSON
 * object, then hands that same object to MediaAdapter for the photo attributes.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object TypenameAdapter11 : Adapter<DefaultPhoto13> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DefaultPhoto13 {
    var typename: String? = null
    // Stops at the first name that is not in RESPONSE_NAMES.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Returns the reader to the object's start, so MediaAdapter reads its fields from the same
    // JSON.
    reader.rewind()
    val photoAttributes = MediaAdapter.fromJson(reader, customScalarAdapters)

    // A missing __typename makes missingField throw instead of building with null.
    return DefaultPhoto13(
      __typename = typename ?: missingField(reader, "__typename"),
      photoAttributes = photoAttributes
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DefaultPhoto13) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    MediaAdapter.RESPONSE_NAMES.forEach {
    }
    // Writes into the same JSON object, after __typename.
    MediaAdapter.toJson(writer, customScalarAdapters, value.photoAttributes)
  }
}
