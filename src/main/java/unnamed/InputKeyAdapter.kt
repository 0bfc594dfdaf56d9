/*
 * Apollo adapter that turns an InputValueOption into JSON and back, with string fields "value",
 * "description" and "inputKey". Reading loops over field names, keeps what it recognizes, then
 * requires all three fields before building the object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object InputKeyAdapter : Adapter<InputValueOption> {
  /**
   * The list order gives the index that selectName returns: 0 is value, 1 is description, 2 is
   * inputKey.
   */
  private val RESPONSE_NAMES: List<String> = listOf("value", "description", "inputKey")

  override
  fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: InputValueOption) {
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("description")
    StringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("inputKey")
    // The enum is written as its raw string, the same form fromJson matches against.
    writer.value(value.inputKey.rawValue)
  }

  override
  fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InputValueOption {
    var value: String? = null
    var description: String? = null
    var inputKey: InputKey? = null
    while(true) {
      // Any result other than 0, 1 or 2 ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> {
          val rawValue = StringAdapter.fromJson(reader, customScalarAdapters)
          // An unrecognized raw string becomes UNKNOWN__ rather than failing, so inputKey is set
          // whenever the key is present.
          inputKey = InputKey.entries.firstOrNull { it.rawValue == rawValue } ?: InputKey.UNKNOWN__
        }
        else -> break
      }
    }
    // Each required field that is still null is reported through missingField, so a partial object
    // never gets built.
    if (value == null) {
      missingField(reader, "value")
      throw NullPointerException()
    }
    if (description == null) {
      missingField(reader, "description")
      throw NullPointerException()
    }
    if (inputKey == null) {
      missingField(reader, "inputKey")
      throw NullPointerException()
    }
    return InputValueOption(
      value = value,
      description = description,
      inputKey = inputKey
    )
  }
}
