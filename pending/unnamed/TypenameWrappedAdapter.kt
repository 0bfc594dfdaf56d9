/*
 * Apollo adapter for an object whose __typename is read next to photo attributes taken from the
 * same JSON object. fromJson looks for __typename, rewinds, and lets PhotoAttributesAdapter read
 * the whole object again. toJson writes __typename and then the attributes' fields into the same
 * object, with no nesting.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.checkFieldNotMissing
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

class TypenameWrappedAdapter : Adapter<TypenameWrapped> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TypenameWrapped {

      var __typename: String? = null
      // The loop stops on any selectName result but 0. A __typename that never appears stays null
      // and fails in checkFieldNotMissing below.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }


      // Returning to the start of the object lets PhotoAttributesAdapter see every field,
      // including any passed while searching for __typename.
      reader.rewind()
      val photoAttributes = PhotoAttributesAdapter.fromJson(reader, customScalarAdapters)
      return TypenameWrapped(
        typename = __typename.also { checkFieldNotMissing(it, "__typename") }!!,
        photoAttributes = photoAttributes
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TypenameWrapped) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        PhotoAttributesAdapter.toJson(writer, customScalarAdapters, value.photoAttributes)
    }

    companion object {
      val INSTANCE: TypenameWrappedAdapter = TypenameWrappedAdapter()
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
