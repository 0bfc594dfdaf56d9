package unnamed

public object ZoneIdAdapter10 : ResponseAdapter<ProductTimezone4> {
  public val RESPONSE_NAMES: List<String> = listOf("zoneId")

  override fun fromJson(reader: ResponseReader, customScalarAdapters: ScalarAdapters):
      ProductTimezone4 {
    var zoneId: String? = null
    // The loop reads fields until selectName returns anything other than 0, the index of zoneId in
    // RESPONSE_NAMES.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> zoneId = CommonAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing zoneId fails through missingField and never yields a null zone.
    return ProductTimezone4(
      zoneId = zoneId
      ?: ReaderErrors.missingField(reader, "zoneId")
    )
  }

  override fun toJson(
    writer: ResponseWriter,
    customScalarAdapters: ScalarAdapters,
    `value`: ProductTimezone4,
  ) {
    writer.name("zoneId")
    CommonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.zoneId)
  }
}
