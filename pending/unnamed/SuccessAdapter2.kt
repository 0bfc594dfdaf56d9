package unnamed

public object SuccessAdapter2 : ResponseAdapter2<ForgotPasswordState> {
  private val RESPONSE_NAMES = listOf("success")

  public override fun writeTo(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters2,
    `value`: ForgotPasswordState,
  ) {
    writer.name("success")
    CommonAdapters.booleanAdapter.writeTo(writer, customScalarAdapters, value.success)
  }

  public override fun readFrom(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2):
      ForgotPasswordState {
    var success: Boolean? = null

    while (true) {
      // Any index other than 0 ends the loop, and a repeated "success" overwrites the earlier
      // value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> success = CommonAdapters.booleanAdapter.readFrom(reader, customScalarAdapters)
        else -> break
      }
    }

    // If "success" never appeared, missingField handles it instead of defaulting to false.
    return ForgotPasswordState(
      success = success ?: ReaderErrors.missingField(reader, "success")
    )
  }
}
