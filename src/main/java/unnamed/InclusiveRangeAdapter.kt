/*
 * Reads and writes a MaxValue as a JSON object with a boolean inclusive and an int value, matching
 * each name by its index in RESPONSE_NAMES.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object InclusiveRangeAdapter : Adapter<MaxValue> {
  public val RESPONSE_NAMES: List<String> = listOf("inclusive", "value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MaxValue {
    var inclusive: Boolean? = null
    var value: Int? = null

    while (true) {
      // Fields may arrive in either order, and a repeated name overwrites the earlier value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> inclusive = BooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> value = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both fields are required. For {"value": 5}, inclusive stays null and missingField is raised.
    return MaxValue(
      inclusive = inclusive ?: missingField(reader, "inclusive"),
      value = value ?: missingField(reader, "value")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MaxValue) {
    // Writes both names in the same order as RESPONSE_NAMES.
    writer.name("inclusive")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.inclusive)
    writer.name("value")
    IntAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
