/*
 * Reads and writes a Profile as the name, profilePhoto and bio fields of a JSON object. fromJson
 * matches each key against RESPONSE_NAMES and keeps the last value seen for a repeated key. It
 * stops at the first non-matching result. bio can be any JSON value, including null. toJson writes
 * the same three fields in the same order and opens no object of its own, so the caller supplies
 * the surrounding object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.checkFieldNotMissing
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

internal object ProfileAdapter : Adapter<Profile> {
  val RESPONSE_NAMES: List<String> = listOf("name", "profilePhoto", "bio")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Profile {
      var name: String? = null
      var profilePhoto: TypenameWrapper? = null
      var bio: Any? = null
      loop@ while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
              0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)

              1 -> profilePhoto = TypenameWrapperAdapter9.obj(true).fromJson(reader, customScalarAdapters)

              2 -> bio = NullableAnyAdapter.fromJson(reader, customScalarAdapters)

              else -> break@loop
          }
      }
      // A missing name or profilePhoto makes checkFieldNotMissing fail with that field's name. An
      // absent bio simply stays null.
      return Profile(name = name.also { checkFieldNotMissing(it, "name") }!!, profilePhoto = profilePhoto.also { checkFieldNotMissing(it, "profilePhoto") }!!, bio = bio)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Profile,
  ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("profilePhoto")
      TypenameWrapperAdapter9.obj(true).toJson(writer, customScalarAdapters, value.profilePhoto)
      writer.name("bio")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.bio)
  }
}
