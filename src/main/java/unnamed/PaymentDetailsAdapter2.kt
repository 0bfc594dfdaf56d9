/*
 * Converts the payment-details query's data to and from JSON. Its one field is handed to
 * RnplPaymentDetailsAdapter, wrapped so that JSON null maps to a null field.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object PaymentDetailsAdapter2 : Adapter<PaymentDetailsQuery.Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentDetailsQuery.Data {
    var _paymentDetails: PaymentDetails? = null
    // If paymentDetails never appears, the field stays null instead of failing.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _paymentDetails = RnplPaymentDetailsAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PaymentDetailsQuery.Data(
      paymentDetails = _paymentDetails
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentDetailsQuery.Data) {
    // The name is written even when the value is null, so the output always carries the key.
    writer.name("paymentDetails")
    RnplPaymentDetailsAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.paymentDetails)
  }

  public val RESPONSE_NAMES: List<String> = listOf("paymentDetails")
}
