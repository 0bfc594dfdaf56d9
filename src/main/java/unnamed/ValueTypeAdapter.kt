/*
 * Reads and writes an AssignmentValue2 as a JSON object with two required fields: a string value,
 * and a valueType enum written as its raw string.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object ValueTypeAdapter : Adapter<AssignmentValue2> {
  /**
   * selectName returns a position in this list: 0 means value and 1 means valueType.
   */
  public val RESPONSE_KEYS: List<String> = listOf(
        "value",
    "valueType"
  )

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AssignmentValue2,
  ) {
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("valueType")
    writer.value(value.valueType.rawValue)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssignmentValue2 {
    var value_AssignmentValue2: String? = null
    var valueType_AssignmentValue2: ValueTypeEnum? = null
    // Any selectName result other than 0 or 1 ends the loop, so the names may come in either
    // order.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> value_AssignmentValue2 = StringAdapter.fromJson(reader, customScalarAdapters)
        // A valueType string that matches no entry becomes ValueTypeEnum.UNKNOWN__ instead of
        // failing.
        1 -> valueType_AssignmentValue2 = reader.readText().let { rawValue ->
            ValueTypeEnum.entries.find { it.rawValue == rawValue } ?: ValueTypeEnum.UNKNOWN__
          }
        else -> break@loop
      }
    }
    // If either field is absent, missingField is called, with value checked first. The non-null
    // construction below depends on that call not returning.
    if(value_AssignmentValue2 == null) {
      missingField(reader, "value")
    }
    if(valueType_AssignmentValue2 == null) {
      missingField(reader, "valueType")
    }
    return AssignmentValue2(
      value = value_AssignmentValue2,
      valueType = valueType_AssignmentValue2
    )
  }
}
