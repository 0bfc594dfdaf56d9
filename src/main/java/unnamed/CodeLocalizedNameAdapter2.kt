/*
 * Converts OfferedLanguage to and from a JSON object with two string fields. Reading takes the
 * fields in any order by their index in RESPONSE_NAMES, and writing emits them by name.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object CodeLocalizedNameAdapter2 : Adapter<OfferedLanguage> {

  /**
   * Order matters: selectName returns 0 for code and 1 for localizedName, matching the branches in
   * fromJson.
   */
  @JvmField
  val RESPONSE_NAMES = listOf("code", "localizedName")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OfferedLanguage {
    var code: String? = null
    var localizedName: String? = null

    while (true) {
      // Any result other than 0 or 1 ends the loop; a field that was never read fails in missingField.
      when (reader.selectName(RESPONSE_NAMES)) {
        // A repeated field is read again, and the later value wins.
        0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> localizedName = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return OfferedLanguage(
      code = code ?: missingField(reader, "code"),
      localizedName = localizedName ?: missingField(reader, "localizedName"),
    )
  }

  /**
   * Writes only the two name/value pairs; opening and closing the enclosing object is left to the
   * caller.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OfferedLanguage) {
    writer.name("code")
    StringAdapter.toJson(writer, customScalarAdapters, value.code)
    writer.name("localizedName")
    StringAdapter.toJson(writer, customScalarAdapters, value.localizedName)
  }
}
