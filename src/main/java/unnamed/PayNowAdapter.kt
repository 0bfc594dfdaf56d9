/*
 * Converts a PayNowValue to and from a JSON object with one field, payNow. The field's contents go
 * through Alignment3.typeConstantsAdapter wrapped to accept null. fromJson loops over selectName
 * and stops at the first result other than 0. It leaves typeConstants null when payNow never
 * appears.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable

public object PayNowAdapter : Adapter<PayNowValue> {
  public val FIELD_NAMES: List<String> = listOf("payNow")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PayNowValue,
  ) {
    writer.name("payNow")
    Alignment3.typeConstantsAdapter.nullable().toJson(writer, customScalarAdapters,
        value.typeConstants)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PayNowValue {
    var typeConstants: TypeConstants? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typeConstants = Alignment3.typeConstantsAdapter.nullable()
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PayNowValue(
      typeConstants = typeConstants,
    )
  }
}
