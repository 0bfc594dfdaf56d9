package unnamed

import java.time.OffsetDateTime

/**
 * The order of RESPONSE_FIELD_NAMES fixes the index selectName returns, and the when branches in
 * fromJson depend on it.
 */
public object RnplPaymentDetailsAdapter : ResponseAdapter<PaymentDetails> {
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
    CommonAdapters.NullableStringAdapter.toJson(writer, customScalarAdapters,
        value.creditCardLastFourDigits)

    writer.name("paymentDueDate")
    CommonAdapters.nullable(DateTimeAdapter).toJson(writer, customScalarAdapters,
        value.paymentDueDate)

    writer.name("paymentMethod")
    CommonAdapters.nullable(PaymentMethodAdapter).toJson(writer, customScalarAdapters,
        value.paymentMethod)

    writer.name("rnplStatus")
    // rnplStatus is non-null and is written as its raw string rather than through an adapter.
    writer.value(value.rnplStatus.rawValue)

    writer.name("totalAmountDue")
    CommonAdapters.obj(PaymentAmountAdapter, true).toJson(writer, customScalarAdapters,
        value.totalAmountDue)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PaymentDetails {
    var _creditCardLastFourDigits: String? = null
    var _paymentDueDate: OffsetDateTime? = null
    var _paymentMethod: PaymentMethod? = null
    var _rnplStatus: RnplStatus? = null
    var _totalAmountDue: PaymentAmount? = null
    while (true) {
      // Any index outside 0 to 4 ends the loop.
      when (reader.selectName(RESPONSE_FIELD_NAMES)) {
        0 -> _creditCardLastFourDigits =
            CommonAdapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _paymentDueDate =
            CommonAdapters.nullable(DateTimeAdapter).fromJson(reader, customScalarAdapters)
        2 -> _paymentMethod =
            CommonAdapters.nullable(PaymentMethodAdapter).fromJson(reader, customScalarAdapters)
        3 -> {
          // A JSON null here fails at !! rather than becoming UNKNOWN__.
          val rawValue = reader.nextString()!!
          // Unrecognized raw values map to UNKNOWN__
          _rnplStatus = RnplStatus.entries.firstOrNull { it.rawValue == rawValue }
              ?: RnplStatus.UNKNOWN__
        }
        4 -> _totalAmountDue = CommonAdapters.obj(PaymentAmountAdapter, true).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // rnplStatus and totalAmountDue are required, so missingField throws if either was absent. The
    // other three may stay null.
    return PaymentDetails(
      creditCardLastFourDigits = _creditCardLastFourDigits,
      paymentDueDate = _paymentDueDate,
      paymentMethod = _paymentMethod,
      rnplStatus = _rnplStatus ?: missingField(reader, "rnplStatus"),
      totalAmountDue = _totalAmountDue ?: missingField(reader, "totalAmountDue")
    )
  }
}
