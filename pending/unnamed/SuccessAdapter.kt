package unnamed

public object SuccessAdapter : ResponseAdapter<SuccessResponse> {
  public val RESPONSE_NAMES: List<String> = listOf("success")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuccessResponse {
    var success: Boolean? = null
    // Any index other than 0 ends the loop, so reading stops at the first name outside
    // RESPONSE_NAMES.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> success = CommonAdapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing or null success goes to missingField instead of falling back to a default.
    if (success == null) {
      missingField(reader, "success")
    }
    return SuccessResponse(
      success = success
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SuccessResponse
  ) {
    // Writes only the name and value; the caller opens and closes the enclosing object.
    writer.name("success")
    CommonAdapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
  }
}
