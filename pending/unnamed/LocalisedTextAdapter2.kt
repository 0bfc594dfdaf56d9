package unnamed

public object LocalisedTextAdapter : mc<ForgotYourLoginDetails> {
  public val RESPONSE_NAMES = listOf("localisedText", "roundedLocalisedText")

  override fun r(reader: pca, customScalarAdapters: el5): ForgotYourLoginDetails {
    var localisedText: String? = null
    var roundedLocalisedText: String? = null
    while (true) {
      // Fields may arrive in any order; each index is the name's position in RESPONSE_NAMES.
      when (reader.A(RESPONSE_NAMES)) {
        0 -> localisedText = wc.a.fromJson(reader, customScalarAdapters)
        1 -> roundedLocalisedText = wc.a.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required. An absent one goes to f23.s with its name instead of being left
    // null.
    return ForgotYourLoginDetails(
        localisedText = localisedText ?: f23.s(reader, "localisedText"),
        roundedLocalisedText = roundedLocalisedText ?: f23.s(reader, "roundedLocalisedText")
    )
  }

  override fun q(
    writer: qda,
    customScalarAdapters: el5,
    value: ForgotYourLoginDetails,
  ) {
    // Keys are written in RESPONSE_NAMES order, matching the names r reads.
    writer.p("localisedText")
    wc.a.toJson(writer, customScalarAdapters, value.localisedText)
    writer.p("roundedLocalisedText")
    wc.a.toJson(writer, customScalarAdapters, value.roundedLocalisedText)
  }
}
