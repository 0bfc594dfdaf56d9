/*
 * Reads a Photo in two passes over the same JSON object: first a scan that picks up "__typename",
 * then a rewind so PhotoFragmentAdapter can parse the same object from the start. toJson writes
 * "__typename" first and then the fragment's fields.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import kotlin.collections.listOf

object PhotoResponseAdapter : Adapter<Photo> {
  val RESPONSE_NAMES = listOf("__typename")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Photo {
    var typename: String? = null
    while (true) {
      // The loop ends on the first result other than 0, meaning any name not in RESPONSE_NAMES.
      // Typename stays null if it never appears.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = REQUEST_DATA_SCHEMA.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The rewind is needed because the fragment adapter expects to read the object from its first
    // field.
    reader.rewind()
    val photoFragment = PhotoFragmentAdapter.fromJson(reader, customScalarAdapters)
    return Photo(typename, photoFragment)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Photo) {
    writer.name("__typename")
    REQUEST_DATA_SCHEMA.stringAdapter.toJson(writer, customScalarAdapters, value.typename)
    PhotoFragmentAdapter.RESPONSE_NAMES
    PhotoFragmentAdapter.toJson(writer, customScalarAdapters, value.photoFragment)
  }
}
