package unnamed

/**
 * Reads and writes EligibilityResult as JSON.
 */
internal object EligibilityAdapter2 : ResponseAdapter2<EligibilityResult> {

  override fun fromResponse(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): EligibilityResult {
    var _ineligibilityReason: BookingErrorType? = null
    var _isEligible: Boolean? = null
    while (true) {
      // Any result other than an index into RESPONSE_NAMES ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _ineligibilityReason = CommonAdapters.nullable(GraphQlAdapter.BOOKING_ERROR_TYPE).fromResponse(reader, customScalarAdapters)
        1 -> _isEligible = CommonAdapters.booleanAdapter.fromResponse(reader, customScalarAdapters)
        else -> break
      }
    }
    return EligibilityResult(
      ineligibilityReason = _ineligibilityReason,
      isEligible = _isEligible ?: missingField(reader, "isEligible"),
    )
  }

  override fun toResponse(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters2,
    `value`: EligibilityResult,
  ) {
    writer.name("ineligibilityReason")
    CommonAdapters.nullable(GraphQlAdapter.BOOKING_ERROR_TYPE).toResponse(writer, customScalarAdapters, value.ineligibilityReason)
    writer.name("isEligible")
    CommonAdapters.booleanAdapter.toResponse(writer, customScalarAdapters, value.isEligible)
  }

  /**
   * List order fixes the indices 0 and 1 that fromResponse matches on.
   */
  private val RESPONSE_NAMES: List<String> = listOf("ineligibilityReason", "isEligible")
}
