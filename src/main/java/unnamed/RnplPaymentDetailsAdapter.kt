/*
 * Apollo adapter that converts PaymentDetails to and from JSON with five fields. Three fields are
 * nullable. rnplStatus is an enum carried as its raw string. totalAmountDue is a required nested
 * object. fromJson accepts fields in any order and checks the two required ones after the object
 * ends.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import java.time.OffsetDateTime

public object RnplPaymentDetailsAdapter : Adapter<PaymentDetails> {
  /**
   * Positions here are the indexes selectName returns, 0 to 4, and they must match the branches in
   * fromJson.
   */
  public val RESPONSE_FIELD_NAMES: List<String> = listOf(
      "creditCardLastFourDigits",
      "paymentDueDate",
      "paymentMethod",
      "rnplStatus",
      "totalAmountDue",
  )

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaymentDetails,
  ) {
    writer.name("creditCardLastFourDigits")
    NullableStringAdapter.toJson(writer, customScalarAdapters,
        value.creditCardLastFourDigits)

    writer.name("paymentDueDate")
    DateTimeAdapter.nullable().toJson(writer, customScalarAdapters,
        value.paymentDueDate)

    writer.name("paymentMethod")
    PaymentMethodAdapter.nullable().toJson(writer, customScalarAdapters,
        value.paymentMethod)

    writer.name("rnplStatus")
    // The enum is written as its raw string and is never null.
    writer.value(value.rnplStatus.rawValue)

    writer.name("totalAmountDue")
    PaymentAmountAdapter.obj(true).toJson(writer, customScalarAdapters,
        value.totalAmountDue)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PaymentDetails {
    var _creditCardLastFourDigits: String? = null
    var _paymentDueDate: OffsetDateTime? = null
    var _paymentMethod: PaymentMethod? = null
    var _rnplStatus: RnplStatus? = null
    var _totalAmountDue: PaymentAmount? = null
    // Any selectName result outside 0 to 4 ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_FIELD_NAMES)) {
        0 -> _creditCardLastFourDigits =
            NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _paymentDueDate =
            DateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)
        2 -> _paymentMethod =
            PaymentMethodAdapter.nullable().fromJson(reader, customScalarAdapters)
        3 -> {
          // A JSON null here fails the !! with a NullPointerException, because the status must be
          // a string.
          val rawValue = reader.nextString()!!
          // Unrecognized raw values map to UNKNOWN__
          _rnplStatus = RnplStatus.entries.firstOrNull { it.rawValue == rawValue }
              ?: RnplStatus.UNKNOWN__
        }
        4 -> _totalAmountDue = PaymentAmountAdapter.obj(true).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // A missing rnplStatus or totalAmountDue makes missingField throw. The other three fields stay
    // null when absent.
    return PaymentDetails(
      creditCardLastFourDigits = _creditCardLastFourDigits,
      paymentDueDate = _paymentDueDate,
      paymentMethod = _paymentMethod,
      rnplStatus = _rnplStatus ?: missingField(reader, "rnplStatus"),
      totalAmountDue = _totalAmountDue ?: missingField(reader, "totalAmountDue")
    )
  }
}
