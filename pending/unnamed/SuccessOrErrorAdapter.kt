package unnamed

object SuccessOrErrorAdapter : ResponseAdapter2<SuccessOrError> {
  /**
   * The position of each name in this list is its branch number in fromResponse.
   */
  val RESPONSE_NAMES = listOf("successful", "error")

  override fun fromResponse(reader: ResponseReader, customScalarAdapters: CustomScalarAdapters2): SuccessOrError {
    var successful: Boolean? = null
    var error: ErrorPayload? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> successful = CommonAdapters.booleanAdapter.fromResponse(reader, customScalarAdapters)
        1 -> error = CommonAdapters.nullable(ScalarAdapter.errorAdapter).fromResponse(reader, customScalarAdapters)
        else -> break
      }
    }

    // If successful is absent, missingField handles it; an absent error stays null.
    return SuccessOrError(
      successful = successful ?: ResponseChecks.missingField(reader, "successful"),
      error = error
    )
  }

  override fun toResponse(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: SuccessOrError) {
    writer.name("successful")
    // This call also writes the name error, so the next line writes only its value.
    FieldHelpers.writeValueAndName(value.successful, CommonAdapters.booleanAdapter, writer, customScalarAdapters, "error")
    CommonAdapters.nullable(ScalarAdapter.errorAdapter).toResponse(writer, customScalarAdapters, value.error)
  }
}
