package unnamed

public object TextAdapter : mc<DisclaimerText> {
  public val RESPONSE_NAMES = listOf("text")

  override fun r(reader: pca, customScalarAdapters: el5): DisclaimerText {
    var text: String? = null
    while (true) {
      when (reader.A(RESPONSE_NAMES)) {
        0 -> text = wc.f.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // There is no missing-field check here: text stays null when the response omits it.
    return DisclaimerText(
        text = text
    )
  }

  override fun q(
    writer: qda,
    customScalarAdapters: el5,
    value: DisclaimerText,
  ) {
    writer.p("text")
    wc.f.toJson(writer, customScalarAdapters, value.text)
  }
}
