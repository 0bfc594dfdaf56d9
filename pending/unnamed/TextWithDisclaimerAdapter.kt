package unnamed

public object TextWithDisclaimerAdapter : ResponseAdapter<PricingDisclaimer> {
  public val RESPONSE_NAMES: List<String> = listOf("text", "disclaimerVariantId")

  public override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PricingDisclaimer {
    var _text: DisclaimerText? = null
    var _disclaimerVariantId: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _text = nullable(list(TextAdapter12, false)).fromResponse(reader, customScalarAdapters)
        // A null value becomes an empty string, so missingField fires only when the key is absent.
        1 -> _disclaimerVariantId = ReaderHelpers.nextString(reader, "reader", customScalarAdapters, "customScalarAdapters") ?: ""
        else -> break
      }
    }
    // Only disclaimerVariantId is required; text may stay null.
    return PricingDisclaimer(
      _text,
      _disclaimerVariantId ?: missingField(reader, "disclaimerVariantId")
    )
  }

  public override fun toResponse(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PricingDisclaimer,
  ) {
    writer.name("text")
    nullable(list(TextAdapter12, false)).toResponse(writer, customScalarAdapters, value.text)
    writer.name("disclaimerVariantId")
    writer.value(value.disclaimerVariantId)
  }
}
