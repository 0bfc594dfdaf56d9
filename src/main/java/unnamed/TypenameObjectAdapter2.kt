/*
 * Reads and writes PhoneNumber2 as one JSON object that holds __typename plus the phone number
 * fragment's fields, which PhoneNumberAdapter2 handles.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameObjectAdapter2 : Adapter<PhoneNumber2> {
  val RESPONSE_NAMES = listOf(
    "__typename",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhoneNumber2 {
    var __typename: String? = null
    // Keeps reading while selectName reports __typename; any other result ends the loop.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      __typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // Moves the reader back to the start of the object, so the fragment adapter sees every field;
    // this needs a reader that supports rewind.
    reader.rewind()
    // The fragment is read from the start of the object, before the type name is checked.
    val result: PhoneNumberAttributes = PhoneNumberAdapter2.fromJson(reader, customScalarAdapters)
    // A missing __typename fails through missingField, but only after the fragment has been read.
    val result__typename = __typename ?: missingField(reader, "__typename")
    return PhoneNumber2(
      result__typename,
      result
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PhoneNumber2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No object is opened here: the fragment fields go into the same object after __typename, so
    // the caller opens and closes it.
    PhoneNumberAdapter2.toJson(writer, customScalarAdapters, value.phoneNumberAttributes)
  }
}
