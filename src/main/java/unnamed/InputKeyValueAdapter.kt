/*
 * Converts InputKeyValue to and from Apollo JSON. fromJson accepts the two fields in any order by
 * matching names against RESPONSE_NAMES, while toJson always writes value first and then inputKey,
 * handing the nested range to FromToAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object InputKeyValueAdapter : Adapter<InputKeyValue> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InputKeyValue {
    var value: String? = null
    var inputKey: InputKeyRange? = null
    while (true) {
      // selectName returns an index into RESPONSE_NAMES, so branch 0 must stay value and branch 1
      // inputKey; any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> inputKey = FromToAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If either field never appeared, missingField throws, so a partial InputKeyValue is never
    // built.
    return InputKeyValue(
      value = value ?: missingField(reader, "value"),
      inputKey = inputKey ?: missingField(reader, "inputKey")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InputKeyValue) {
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("inputKey")
    FromToAdapter.obj(false).toJson(writer, customScalarAdapters, value.inputKey)
  }

  val RESPONSE_NAMES = listOf(
    "value",
    "inputKey"
  )
}
