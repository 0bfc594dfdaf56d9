package unnamed

internal object RegisterOrUpdatePushTokenAdapter : ResponseAdapter2<RegisterPushTokenData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2):
      RegisterPushTokenData {
    var registerOrUpdatePushToken_: ErrorResult? = null
    while (true) {
      // selectName returns the name's index in RESPONSE_NAMES. Any value other than 0 ends the
      // loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> registerOrUpdatePushToken_ = CommonAdapters.obj(ErrorResultAdapter,
            false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the field was absent, missingField raises an error instead of building data with null.
    return RegisterPushTokenData(
      registerOrUpdatePushToken = registerOrUpdatePushToken_ ?:
          ReaderErrors.missingField(reader, "registerOrUpdatePushToken")
    )
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters2,
    `value`: RegisterPushTokenData,
  ) {
    writer.name("registerOrUpdatePushToken")
    CommonAdapters.obj(ErrorResultAdapter,
        false).toJson(writer, customScalarAdapters, value.registerOrUpdatePushToken)
  }

  /**
   * Order matters: each position is the index that selectName reports for that name.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "registerOrUpdatePushToken"
  )
}
