/*
 * Converts a PayNowRequired to and from a JSON object holding only its boolean payNowRequired
 * field.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object PayNowRequiredAdapter : Adapter<PayNowRequired> {
  val fieldNames = listOf("payNowRequired")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PayNowRequired,
  ) {
    // Writes just the name and value; the enclosing object is opened by the caller.
    writer.name("payNowRequired")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.payNowRequired)
  }

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): PayNowRequired {
    var payNowRequired: Boolean? = null

    // Any selectName result other than index 0 ends the loop; a repeated field overwrites the
    // earlier value.
    loop@ while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> payNowRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // missingField throws, so the constructor below always gets a non-null value.
    if (payNowRequired == null) {
      missingField(reader, "payNowRequired")
    }
    return PayNowRequired(payNowRequired)
  }
}
