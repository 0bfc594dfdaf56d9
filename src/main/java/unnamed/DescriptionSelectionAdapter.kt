/*
 * Converts FilterValue to and from Apollo JSON. fromJson collects each known field into a nullable
 * local until the reader yields no index in RESPONSE_NAMES, then builds the object; toJson writes
 * the four fields in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object DescriptionSelectionAdapter : Adapter<FilterValue> {
  /**
   * Positions matter: selectName returns the index that the when branches in fromJson match on.
   */
  val RESPONSE_NAMES: List<String> = listOf("description", "selected", "text", "value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FilterValue {
    var _description: String? = null
    var _selected: Boolean? = null
    var _text: String? = null
    var _value: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _selected = BooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // A JSON null here becomes an empty string, so value is never reported missing once its
        // key appears.
        3 -> _value = reader.nextString() ?: ""
        else -> break
      }
    }
    // An absent selected or value makes missingField throw; description and text may stay null.
    return FilterValue(
      description = _description,
      selected = _selected ?: missingField(reader, "selected"),
      text = _text,
      value = _value ?: missingField(reader, "value")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FilterValue) {
    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("selected")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.selected)
    writer.name("text")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    writer.name("value")
    writer.value(value.value)
  }
}
