/*
 * Converts between a JSON object with a header string and a values list of InputKeyValue entries
 * and the Duration type. When reading, fields are taken by name in any order. When writing, header
 * always comes first.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

public object HeaderValuesAdapter : Adapter<Duration> {
  public val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf(
    "header",
    "values"
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Duration {
    var _header: kotlin.String? = null
    var _values: kotlin.collections.List<InputKeyValue>? = null

    while(true) {
      // selectName gives the index of the name in RESPONSE_NAMES, so cases 0 and 1 must match that
      // list's order. Any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _header = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _values = InputKeyValueAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    val header = _header
    // A field absent from the JSON leaves its local variable null, which raises a missingField
    // error instead of producing a partial Duration.
    if (header == null) {
      throw missingField(reader, "header")
    }

    val values = _values
    if (values == null) {
      throw missingField(reader, "values")
    }

    // The values list is copied into a new ArrayList before being stored.
    return Duration(
      header = header,
      values = ArrayList(values)
    )
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Duration) {
    writer.name("header")
    StringAdapter.toJson(writer, customScalarAdapters, value.header)
    writer.name("values")
    // Uses the same InputKeyValueAdapter list adapter as fromJson, so writing and reading agree on
    // the shape of each entry.
    InputKeyValueAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.values)
  }
}
