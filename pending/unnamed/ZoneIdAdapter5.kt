package unnamed

object ZoneIdAdapter5 : ResponseAdapter<ProductTimezone> {
  private val zoneIdName = listOf("zoneId")

  override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductTimezone {
    var zoneId: String? = null
    while (true) {
      // Reads names until selectName returns an index outside zoneIdName, which ends this object.
      when (reader.selectName(zoneIdName)) {
        0 -> zoneId = CommonAdapters.stringAdapter.fromResponse(reader, customScalarAdapters)
        else -> break
      }
    }

    // If zoneId was never read, missingField fails instead of using a default.
    return ProductTimezone(
      zoneId = zoneId ?: missingField(reader, "zoneId")
    )
  }

  override fun toResponse(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductTimezone) {
    writer.name("zoneId")
    CommonAdapters.stringAdapter.toResponse(writer, customScalarAdapters, value.zoneId)
  }
}
