/*
 * Reads an object's __typename, then hands the same object to MediaAdapter for the photo
 * attributes. The loop skips every other field on the first pass. After rewind, MediaAdapter reads
 * the object again from its start. toJson writes __typename and then lets MediaAdapter write its
 * fields into the same JSON object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object TypenameObjectAdapter18 : Adapter<DefaultPhoto5> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DefaultPhoto5 {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Moves back to the start of the object so MediaAdapter sees every field, including those the
    // loop skipped. This works only with a reader that can rewind, such as a buffered one.
    reader.rewind()
    val photoAttributes = MediaAdapter.fromJson(reader, customScalarAdapters,)
    // Checked only after MediaAdapter has read, so a missing __typename still fails, just later.
    if (typename == null) missingField(reader, "__typename")
    return DefaultPhoto5(
      __typename = typename,
      photoAttributes = photoAttributes
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DefaultPhoto5
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    MediaAdapter.toJson(writer, customScalarAdapters, value.photoAttributes)
  }

  val RESPONSE_NAMES = listOf("__typename")
}
