package unnamed

internal object ProductCancellationPolicyAdapter : mc<CancellationPolicy5> {
  val FIELD_NAMES = listOf(
    "freeCancellation",
    "localizedConditions",
    "policyCategory"
  )

  override fun r(reader: pca, customScalarAdapters: el5): CancellationPolicy5 {
    var _freeCancellation: Boolean? = null
    var _localizedConditions: List<String?>? = null
    var _policyCategory: String? = null
    // Fields may come in any order; the loop ends at the first index outside FIELD_NAMES.
    while (true) {
      when (reader.A(FIELD_NAMES)) {
        0 -> _freeCancellation = wc.d.fromJson(reader, customScalarAdapters)
        1 -> _localizedConditions = wc.b(wc.a(wc.a)).fromJson(reader, customScalarAdapters)
        2 -> _policyCategory = wc.a.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // freeCancellation and policyCategory are required, so a missing one goes to f23.s with its
    // name; localizedConditions may stay null.
    return CancellationPolicy5(
      freeCancellation = _freeCancellation ?: f23.s(reader, "freeCancellation"),
      localizedConditions = _localizedConditions,
      policyCategory = _policyCategory ?: f23.s(reader, "policyCategory")
    )
  }

  override fun q(
    writer: qda,
    customScalarAdapters: el5,
    value: CancellationPolicy5,
  ) {
    writer.p("freeCancellation")
    wc.d.toJson(writer, customScalarAdapters, value.freeCancellation)
    writer.p("localizedConditions")
    wc.b(wc.a(wc.a)).toJson(writer, customScalarAdapters, value.localizedConditions)
    writer.p("policyCategory")
    wc.a.toJson(writer, customScalarAdapters, value.policyCategory)
  }
}
