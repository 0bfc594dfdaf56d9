package unnamed

/**
 * Format that converts [FormatValue] instances to and from a [FormatIntermediate]
 * through the given [actualFormat].
 */
class ValueFormatAdapter(
  private val actualFormat: FormatSet
) : FormatConverter<FormatValue, FormatIntermediate>() {

  override fun getActualFormat(): FormatSet {
    return actualFormat
  }

  /**
   * Every call returns the shared FormatIntermediates.empty, while toIntermediate builds a fresh
   * instance each time.
   */
  override fun createIntermediateFormat(): FormatIntermediate = FormatIntermediates.empty

  override fun toIntermediate(value: FormatValue): FormatIntermediate {
    // A new instance per call keeps converted values from sharing intermediate state.
    val intermediate = FormatIntermediate()
    intermediate.populateFrom(value)
    return intermediate
  }

  override fun fromIntermediate(intermediate: FormatIntermediate): FormatValue = intermediate.toValue()
}
