package unnamed

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "USELESS_CAST", "CONFLICTING_OVERLOADS")
object E164FormattedAdapter : mc<E164Formatted> {

  val RESPONSE_NAMES: List<String> = listOf("e164Formatted")

  override fun r(reader: pca, customScalarAdapters: el5): E164Formatted {
    var formatted: String? = null
    while (true) {
      // Reads until A returns an index outside RESPONSE_NAMES; a missing field leaves formatted
      // null.
      when (reader.A(RESPONSE_NAMES)) {
        0 -> formatted = wc.f.fromJson(reader, customScalarAdapters) as String?
        else -> break
      }
    }
    return E164Formatted(
      formatted = formatted
    )
  }

  override fun q(writer: qda, customScalarAdapters: el5, value: E164Formatted) {
    // The field name is written before its value.
    writer.p("e164Formatted")
    wc.f.toJson(writer, customScalarAdapters, value.formatted)
  }
}
