package unnamed

public object InclusiveRangeAdapter : mc<MaxValue> {
  public val RESPONSE_NAMES: List<String> = listOf("inclusive", "value")

  /**
   * Both fields are required; either one missing falls back to f23.s with its name. Fields may
   * come in any order.
   */
  override fun r(reader: pca, customScalarAdapters: el5): MaxValue {
    var inclusive: Boolean? = null
    var value: Int? = null

    while (true) {
      when (reader.A(RESPONSE_NAMES)) {
        0 -> inclusive = wc.d.fromJson(reader, customScalarAdapters)
        1 -> value = wc.b.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return MaxValue(
      inclusive = inclusive ?: f23.s(reader, "inclusive"),
      value = value ?: f23.s(reader, "value")
    )
  }

  /**
   * Writes the fields in RESPONSE_NAMES order.
   */
  override fun q(writer: qda, customScalarAdapters: el5, value: MaxValue) {
    writer.p("inclusive")
    wc.d.toJson(writer, customScalarAdapters, value.inclusive)
    writer.p("value")
    wc.b.toJson(writer, customScalarAdapters, value.value)
  }
}
