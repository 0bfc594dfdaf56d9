package unnamed

internal object TradeRegistrationDetailsAdapter : mc<TradeRegistration> {
  val FIELD_NAMES = listOf(
    "registrationNumber",
    "tradeRegisterName"
  )

  override fun r(reader: pca, customScalarAdapters: el5): TradeRegistration {
    var _registrationNumber: String? = null
    var _tradeRegisterName: String? = null
    // Fields may come in any order; the loop ends at the first index outside FIELD_NAMES.
    while (true) {
      when (reader.A(FIELD_NAMES)) {
        0 -> _registrationNumber = wc.f.fromJson(reader, customScalarAdapters)
        1 -> _tradeRegisterName = wc.f.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are optional: a missing one stays null and no required-field check runs.
    return TradeRegistration(
      registrationNumber = _registrationNumber,
      tradeRegisterName = _tradeRegisterName
    )
  }

  override fun q(
    writer: qda,
    customScalarAdapters: el5,
    value: TradeRegistration,
  ) {
    writer.p("registrationNumber")
    wc.f.toJson(writer, customScalarAdapters, value.registrationNumber)
    writer.p("tradeRegisterName")
    wc.f.toJson(writer, customScalarAdapters, value.tradeRegisterName)
  }
}
