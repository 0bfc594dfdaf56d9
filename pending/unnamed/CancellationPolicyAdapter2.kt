package unnamed

public object CancellationPolicyAdapter2 : ResponseAdapter<CancellationPolicy6> {
  public val RESPONSE_KEYS: List<String> = listOf("freeCancellation", "localizedConditions",
      "policyCategory", "policyDescription")

  public override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): CancellationPolicy6 {
    var freeCancellation: Boolean? = null

    var localizedConditions: List<String?>? = null

    var policyCategory: String? = null

    var policyDescription: String? = null

    // Fields may arrive in any order; the loop ends on the first index outside the four keys.
    while (true) {
      // freeCancellation, policyCategory and policyDescription are required. Any one missing goes
      // through ReaderErrors.missingField rather than being defaulted.
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> freeCancellation = CommonAdapters.booleanAdapter.read(reader, customScalarAdapters)
        // Both the list and its entries may be null. This is the only field without a
        // missing-field check, so its absence leaves it null.
        1 -> localizedConditions =
            CommonAdapters.nullable(CommonAdapters.delegate(CommonAdapters.stringAdapter)).read(reader, customScalarAdapters)
        2 -> policyCategory = CommonAdapters.stringAdapter.read(reader, customScalarAdapters)
        3 -> policyDescription = CommonAdapters.stringAdapter.read(reader, customScalarAdapters)
        else -> return CancellationPolicy6(localizedConditions = localizedConditions,
          freeCancellation = freeCancellation ?: ReaderErrors.missingField(reader,
              "freeCancellation"), policyCategory = policyCategory ?: ReaderErrors.missingField(reader,
            "policyCategory"), policyDescription = policyDescription ?: ReaderErrors.missingField(reader,
            "policyDescription"))
      }
    }
  }

  public override fun write(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters2,
    `value`: CancellationPolicy6,
  ) {
    // Writes fields in RESPONSE_KEYS order; a null localizedConditions is written through the
    // nullable adapter.
    writer.name("freeCancellation")
    CommonAdapters.booleanAdapter.write(writer, customScalarAdapters, value.freeCancellation)
    writer.name("localizedConditions")
    CommonAdapters.nullable(CommonAdapters.delegate(CommonAdapters.stringAdapter)).write(writer, customScalarAdapters, value.localizedConditions)
    writer.name("policyCategory")
    CommonAdapters.stringAdapter.write(writer, customScalarAdapters, value.policyCategory)
    writer.name("policyDescription")
    CommonAdapters.stringAdapter.write(writer, customScalarAdapters, value.policyDescription)
  }
}
