package unnamed

object ZoneIdAdapter7 : ResponseAdapter2<ProductTimezone10> {
  val zoneIdList = listOf("zoneId")

  override fun write(
    writer: JsonWriter3,
    customScalarAdapters: CustomScalarAdapters2,
    value: ProductTimezone10
  ) {
    writer.name("zoneId")
    CommonAdapters.stringAdapter.write(writer, customScalarAdapters, value.zoneId)
  }

  override fun read(reader: JsonReader3, customScalarAdapters: CustomScalarAdapters2): ProductTimezone10 {
    var zoneId: String? = null
    while (true) {
      // Reads until the selected name is not index 0. A repeated zoneId keeps the last value read.
      when (reader.selectName(zoneIdList)) {
        0 -> zoneId = CommonAdapters.stringAdapter.read(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing zoneId is handed to missingField instead of building an object with null.
    return ProductTimezone10(
        zoneId = zoneId ?: ReaderErrors.missingField(reader, "zoneId")
    )
  }
}
