/*
 * Reads and writes Reviewer3 JSON for Apollo. fromJson loops on selectName against RESPONSE_NAMES,
 * and each matched index fills one field. toJson writes the same two fields in the same order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object UserIdentifierAdapter2 : Adapter<Reviewer3> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Reviewer3 {
    var userIdentifierValue: String? = null
    var username: String? = null

    while (true) {
      // Index 0 fills userIdentifierValue and index 1 fills username. If a name repeats, the later
      // value overwrites the earlier one.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> userIdentifierValue = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both fields are required; the first one absent fails through missingField.
    return Reviewer3(
      userIdentifierValue = userIdentifierValue ?: missingField(reader, "userIdentifierValue"),
      username = username ?: missingField(reader, "username"),
    )
  }

  /**
   * Only the name and value pairs are written; no beginObject or endObject call is made here.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Reviewer3) {
    writer.name("userIdentifierValue")
    StringAdapter.toJson(writer, customScalarAdapters, value.userIdentifierValue)
    writer.name("username")
    StringAdapter.toJson(writer, customScalarAdapters, value.username)
  }

  /**
   * The order must match the indexes in fromJson: swapping the entries would put each value into
   * the wrong field.
   */
  val RESPONSE_NAMES = listOf("userIdentifierValue", "username")
}
