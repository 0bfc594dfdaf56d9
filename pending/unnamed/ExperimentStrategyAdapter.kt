package unnamed

/**
 * Adapter for ExperimentStrategy: __typename is read by name, and the remaining fields are parsed
 * by ConversationTreatmentParser from the same object.
 */
public object ExperimentStrategyAdapter : mc<ExperimentStrategy> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun r(reader: pca, customScalarAdapters: el5): ExperimentStrategy {
    var __typename: String? = null

    while (true) {
      when (reader.A(RESPONSE_NAMES)) {
        0 -> __typename = wc.a.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewind so the fragment fields are read from the same object.
    reader.o()
    val debugInfoAttributes = ConversationTreatmentParser.fromJson(reader, customScalarAdapters)

    // A response without __typename falls back to f23.s, given the field name.
    return ExperimentStrategy(
      __typename = __typename ?: f23.s(reader, "__typename"),
      debugInfoAttributes = debugInfoAttributes
    )
  }

  /**
   * Writes the debugInfoAttributes fields flat beside __typename, not as a nested object, matching
   * the read path that parses them from that same object.
   */
  override fun q(writer: qda, customScalarAdapters: el5, value: ExperimentStrategy) {
    writer.p("__typename")
    wc.a.toJson(writer, customScalarAdapters, value.__typename)
    val debugInfoAttributes = value.debugInfoAttributes
    writer.p("criteria")
    wc.f.toJson(writer, customScalarAdapters, debugInfoAttributes.criteria)
    writer.p("fallbackReason")
    wc.f.toJson(writer, customScalarAdapters, debugInfoAttributes.fallbackReason)
    writer.p("fallbackUsed")
    wc.i.toJson(writer, customScalarAdapters, debugInfoAttributes.fallbackUsed)
    writer.p("modelVersion")
    wc.f.toJson(writer, customScalarAdapters, debugInfoAttributes.modelVersion)
    writer.p("resolvedStrategy")
    wc.f.toJson(writer, customScalarAdapters, debugInfoAttributes.resolvedStrategy)
    writer.p("sourceOfTruth")
    wc.f.toJson(writer, customScalarAdapters, debugInfoAttributes.sourceOfTruth)
    writer.p("sourceStrategy")
    wc.f.toJson(writer, customScalarAdapters, debugInfoAttributes.sourceStrategy)
    writer.p("treatment")
    wc.f.toJson(writer, customScalarAdapters, debugInfoAttributes.treatment)
  }
}
