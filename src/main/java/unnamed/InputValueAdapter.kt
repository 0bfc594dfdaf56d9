/*
 * Serializes KeyedInputValue with two required fields: value as a plain string and inputKey as its
 * enum raw value. Reading parses inputKey back through InputKeyEnum.safeValueOf. After the loop,
 * each field that was absent is reported through missingField.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object InputValueAdapter : Adapter<KeyedInputValue> {
  /**
   * Order matters: index 0 is value and index 1 is inputKey, matching the when branches in
   * fromJson.
   */
  private val INPUT_KEYS = listOf("value", "inputKey")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: KeyedInputValue
  ) {
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)

    writer.name("inputKey")
    // The enum goes out as its rawValue string, which is the same string form fromJson hands to
    // safeValueOf.
    writer.value(value.inputKey.rawValue)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KeyedInputValue {
    var value: String? = null
    var inputKey: InputKeyEnum? = null

    loop@ while (true) {
      when (reader.selectName(INPUT_KEYS)) {
        0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> inputKey = InputKeyEnum.safeValueOf(
            StringAdapter.fromJson(reader, customScalarAdapters))
        else -> break@loop
      }
    }

    // value is checked first, so when both fields are absent the error names "value".
    return KeyedInputValue(
        value = value ?: missingField(reader, "value"),
        inputKey = inputKey ?: missingField(reader, "inputKey")
    )
  }
}
